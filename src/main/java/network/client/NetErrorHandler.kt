package network.client

/**
 * Handles the failures of NetworkClientHolder's requests; [DEFAULT] is the one it starts with.
 */
interface NetErrorHandler {

    companion object {
        @JvmField
        val DEFAULT: NetErrorHandler = object : NetErrorHandler {}
    }
}
