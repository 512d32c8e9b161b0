package io.access

/**
 * Where network.client.NetworkClientHolder's requests keep what a retry needs (none is set at first).
 */
interface RetryStore
