/*
 * Keeps an owner view focusable and focused while a back-click listener is set. Setting a listener
 * stores it and then calls ensureFocus at once. ensureFocus does nothing without both a listener
 * and window focus. If the view is hidden but still holds focus, focus is moved upward from its
 * root view.
 */
package ui.focus

import android.view.View

class FocusHelper(mOwnerView: View) {
    val ownerView: View = mOwnerView
    var backClickListener: BackClickListener? = null

    interface BackClickListener {
        fun handleBack(): Boolean
    }

    fun ensureFocus() {
        if (backClickListener != null && ownerView.hasWindowFocus()) {
            ownerView.isFocusable = true
            ownerView.isFocusableInTouchMode = true
            if (ownerView.isShown) {
                ownerView.requestFocus()
            } else if (ownerView.hasFocus()) {
                val rootView = ownerView.rootView
                rootView?.requestFocus(View.FOCUS_UP)
            }
        }
    }

    fun setOnBackClickListener(backClickListener: BackClickListener?) {
        this.backClickListener = backClickListener
        ensureFocus()
    }
}
