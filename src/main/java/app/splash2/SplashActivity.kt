/*
 * Shows a fullscreen Lottie animation and closes itself when the animation ends. The shared
 * variant, set by Starter before launch, chooses the animation file and the image assets folder.
 * onDestroy stops playback and detaches the listeners.
 */
package app.splash2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import com.renrevex.asd.R
import text.TextHelper
import com.airbnb.lottie.LottieAnimationView

class SplashActivity : Activity() {

  private lateinit var animationView: LottieAnimationView

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The window feature is requested before setContentView, as Android requires.
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    window.setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN)
    setContentView(R.layout.splash_animation)
    animationView = findViewById<LottieAnimationView>(R.id.splash_animation_view)!!

    // Variant 0 plays one_star, while 1, 2 or any other value plays two_star.
    animationView.setAnimation(if (variant == 0) R.raw.one_star else R.raw.two_star)

    when (variant) {
      0 -> animationView.imageAssetsFolder = TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf())
      1 -> animationView.imageAssetsFolder = TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf())
      2 -> animationView.imageAssetsFolder = TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf())
    }
    animationView.playAnimation()
    animationView.addAnimatorListener(AnimatorEndListener(this))
  }

  override fun onDestroy() {
    super.onDestroy()
    animationView.cancelAnimation()
    // Removing the listeners drops AnimatorEndListener's reference to this activity.
    animationView.removeAllAnimatorListeners()
  }

  companion object {

    var variant = 0

  }

  object Starter {

    fun start(context: Context) {
      // Set before startActivity because onCreate reads it when the activity is created.
      variant = 2
      context.startActivity(Intent(context, SplashActivity::class.java))
    }
  }
}
