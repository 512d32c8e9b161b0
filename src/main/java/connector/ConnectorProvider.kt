package connector

/**
 * Turns the responses of network.client.NetworkClientHolder's client into results; [DEFAULT]
 * is the one it starts with.
 */
interface ConnectorProvider {

    companion object {
        @JvmField
        val DEFAULT: ConnectorProvider = object : ConnectorProvider {}
    }
}
