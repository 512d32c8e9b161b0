/*
 * Contract for producing the animators that play on a given view.
 */
package animation.transitions

import android.animation.Animator
import android.view.View

interface AnimatorProvider {
    fun createAnimators(view: View): Array<Animator>
}
