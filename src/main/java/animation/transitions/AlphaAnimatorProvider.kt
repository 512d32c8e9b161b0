/*
 * Builds a single 300 ms linear fade that takes a view's alpha from startAlpha (0) to fully
 * opaque, returned as a one-element array.
 */
package animation.transitions

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class AlphaAnimatorProvider : AnimatorProvider {

    val startAlpha = 0f

    override fun createAnimators(view: View): Array<Animator> = arrayOf(
        ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1f).apply {
            duration = 300
            interpolator = LinearInterpolator()
        }
    )
}
