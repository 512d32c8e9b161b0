/*
 * Listener contract with one no-argument method, run on close.
 */
package callbacks

interface CloseCallback {
    fun onClose()
}
