/*
 * Builds two matching 300 ms decelerating animators, one for scaleX and one for scaleY, each
 * taking the view from startScale (0.5) up to full size.
 */
package animation.transitions

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class ScaleAnimatorProvider : AnimatorProvider {

    val startScale = 0.5f

    override fun createAnimators(view: View): Array<Animator> = arrayOf(
        ObjectAnimator.ofFloat(view, "scaleX", startScale, 1f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        },
        ObjectAnimator.ofFloat(view, "scaleY", startScale, 1f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }
    )
}
