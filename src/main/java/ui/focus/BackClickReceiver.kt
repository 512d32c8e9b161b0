/*
 * Contract for views that accept a FocusHelper back-click listener.
 */
package ui.focus

interface BackClickReceiver {
    fun setOnBackClickListener(listener: FocusHelper.BackClickListener)
}
