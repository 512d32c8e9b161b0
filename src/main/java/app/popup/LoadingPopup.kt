/*
 * Shows a full-screen popup that starts a Lottie loading animation as soon as it is built and
 * dismisses itself when that animation ends. The init block inflates the layout, sizes and
 * configures the window, and attaches a PopupAnimatorListener holding this popup before playback
 * starts, so callers only need to show the window.
 */
package app.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import text.TextHelper
import com.airbnb.lottie.LottieAnimationView
import com.renrevex.asd.R

class LoadingPopup(val context: Context) : PopupWindow() {

    lateinit var animationView: LottieAnimationView

    init {
        setContentView(LayoutInflater.from(context).inflate(R.layout.activity_loading, null))

        setWidth(WindowManager.LayoutParams.MATCH_PARENT)
        setHeight(WindowManager.LayoutParams.MATCH_PARENT)
        // Turning clipping off lets the window extend past the screen bounds.
        isClippingEnabled = false
        setBackgroundDrawable(null)
        val contentView = getContentView()
        animationView =
            contentView.findViewById<View>(R.id.animation_view)
                    as LottieAnimationView
        with(animationView) {
            imageAssetsFolder = TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf())
            setAnimation(R.raw.loading_animation)
            addAnimatorListener(
                PopupAnimatorListener(
                    this@LoadingPopup
                )
            )
            playAnimation()
        }
    }

}
