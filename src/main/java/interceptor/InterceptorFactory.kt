package interceptor

/**
 * Makes what network.client.NetworkClientHolder's requests are tracked with; [Default] is the one
 * it starts with.
 */
interface InterceptorFactory {

    object Default : InterceptorFactory
}
