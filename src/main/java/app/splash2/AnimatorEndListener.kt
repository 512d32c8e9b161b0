/*
 * Closes the given SplashActivity once its animation ends; the start, repeat and cancel callbacks
 * are left empty.
 */
package app.splash2

import android.animation.Animator

internal class AnimatorEndListener(val activity: SplashActivity) : Animator.AnimatorListener {
  override fun onAnimationCancel(animator: Animator) {
  }
  override fun onAnimationEnd(animator: Animator) {
    activity.finish()
  }
  override fun onAnimationRepeat(animator: Animator) {
  }
  override fun onAnimationStart(animator: Animator) {
  }
}
