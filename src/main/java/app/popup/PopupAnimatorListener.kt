/*
 * Dismisses the owning LoadingPopup when its animation ends, after writing an error-level log
 * entry, and ignores start, cancel and repeat events.
 */
package app.popup

import android.animation.Animator
import android.util.Log
import text.TextHelper
class PopupAnimatorListener(val popup: LoadingPopup) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        Log.e(
            TextHelper.xorToUtf8String(
                byteArrayOf(),
                byteArrayOf()
            ),
            TextHelper.xorToUtf8String(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        // Only the end callback dismisses the popup, so it stays up while the animation runs or
        // repeats.
        popup.dismiss()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
