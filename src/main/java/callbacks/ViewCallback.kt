/*
 * Listener contract for reload requests, error messages, and integer statuses with messages.
 */
package callbacks

interface ViewCallback {
    fun onReload()
    fun onError(msg: String)
    fun onStatus(status: Int, msg: String)
}
