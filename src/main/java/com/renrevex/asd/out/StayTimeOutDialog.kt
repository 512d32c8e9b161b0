/*
 * Shows a reward dialog where an indicator sweeps back and forth over five highlighted ranges,
 * each with its own multiplier for the base point amount. initListener binds the views and starts
 * the sweep, and initData then calls rewardUser, which reads those views, so it needs initListener
 * to have run first. Tapping confirm freezes the current multiplier, shows an interstitial and
 * then credits point times the multiplier. The close button instead shows a rewarded ad, credits
 * the plain point amount and dismisses. After the multiplied reward, the dialog switches to an OK
 * state and closes itself three seconds later.
 */
package com.renrevex.asd.out

import ads.AdLauncher
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import com.galbelix.makemoneyonline.client.base.BaseOverDialog
import channel.ChannelBridge
import app.data.CoinStore
import app.popup.LoadingPopup
import app.util.MiscUtils
import androidx.core.content.ContextCompat
import com.renrevex.asd.R

/**
 * Takes the host activity, which is used to launch ads, and the base point amount that every
 * payout multiplies.
 */
class StayTimeOutDialog(
    private val activity: Activity,
    private val point: Int
) : BaseOverDialog(), View.OnClickListener {
    /**
     * Runs the delayed visibility change and auto-dismiss on the main thread; onDestroyView clears
     * both.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Becomes true once the multiplied coins are credited, so a later confirm tap just dismisses.
     */
    var getMore = false

    private lateinit var getMoreConfirm: ImageView
    private lateinit var getMoreClose: AppCompatTextView
    private lateinit var getMoreGroup: Group
    private lateinit var getMorePoint: TextView
    private lateinit var btnOk: View

    private lateinit var layoutLoop: View
    private lateinit var layout2:FrameLayout
    private lateinit var layout3: FrameLayout
    private lateinit var layout4: FrameLayout
    private lateinit var layout5: FrameLayout
    private lateinit var layout6: FrameLayout
    private lateinit var skIndicator: SeekBar

    /**
     * Width of each of the five ranges: 5 × 20 = 100, matching the animator's 0 to 100 span.
     */
    private val rangRatio = 20
    /**
     * Holds the multiplier for the range the indicator was last in, and stays at that value once
     * the animator is cancelled.
     */
    private var multiplyValue = 1
    private var anim: ValueAnimator? = null
    private var getMorePlayer: MediaPlayer? = null

    override fun initView(): Int = R.layout.over_dialog_stay

    override fun initData() {
        rewardUser()
    }

    override fun initListener() {
        val view = getView()

        if (view != null) {
            getMoreConfirm = view.findViewById<ImageView>(R.id.over_get_more_confirm)!!
            getMoreClose = view.findViewById<AppCompatTextView>(R.id.over_get_more_close)!!
            getMoreGroup = view.findViewById<Group>(R.id.groupBtn)!!
            btnOk = view.findViewById<View>(R.id.tvOK)!!
            getMorePoint = view.findViewById<TextView>(R.id.over_get_more_point)!!

            getMoreConfirm.setOnClickListener(this)
            getMoreClose.setOnClickListener(this)

            layoutLoop = view.findViewById<View>(R.id.layoutLoop)!!
            layout2 = view.findViewById<FrameLayout>(R.id.layout2)!!
            layout3 = view.findViewById<FrameLayout>(R.id.layout3)!!
            layout4 = view.findViewById<FrameLayout>(R.id.layout4)!!
            layout5 = view.findViewById<FrameLayout>(R.id.layout5)!!
            layout6 = view.findViewById<FrameLayout>(R.id.layout6)!!
            // Disabled so the user cannot drag it; the animator alone moves it.
            skIndicator = view.findViewById<SeekBar>(R.id.skIndicator)!!.apply {
                isEnabled = false
            }

            // Runs forward for two seconds and then backward, with no end, so the indicator sweeps
            // across all five ranges in turn.
            val animator = ValueAnimator.ofFloat(0f, 100f).apply {
                duration = 2000
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
            }

            val pointFormat = getString(R.string.stay_time_out_point)
            var text = ""

            // The indicator sweeps over five ranges; the range it is in picks the multiplier
            animator.addUpdateListener {
                val value = it.animatedValue as Float
                skIndicator.progress = value.toInt()

                // For example, at value 35 only layout3 stays clear and the multiplier becomes 4;
                // with point 10, the text is formatted with 40. The other four layouts get a dark
                // overlay.
                layout2.foreground = if (value <= rangRatio) {
                    multiplyValue = 2
                    text = String.format(pointFormat, point * multiplyValue)
                    ColorDrawable(Color.TRANSPARENT)
                } else {
                    ColorDrawable(ContextCompat.getColor(requireContext(), R.color.bg_black60))
                }

                layout3.foreground =
                    if (value > rangRatio && value <= rangRatio * 2) {
                        multiplyValue = 4
                        text = String.format(pointFormat, point * multiplyValue)
                        ColorDrawable(Color.TRANSPARENT)
                    } else {
                        ColorDrawable(ContextCompat.getColor(requireContext(), R.color.bg_black60))
                    }

                layout4.foreground =
                    if (value > rangRatio * 2 && value <= rangRatio * 3) {
                        multiplyValue = 3
                        text = String.format(pointFormat, point * multiplyValue)
                        ColorDrawable(Color.TRANSPARENT)
                    } else {
                        ColorDrawable(ContextCompat.getColor(requireContext(), R.color.bg_black60))
                    }

                layout5.foreground =
                    if (value > rangRatio * 3 && value <= rangRatio * 4) {
                        multiplyValue = 5
                        text = String.format(pointFormat, point * multiplyValue)
                        ColorDrawable(Color.TRANSPARENT)
                    } else {
                        ColorDrawable(ContextCompat.getColor(requireContext(), R.color.bg_black60))
                    }

                layout6.foreground =
                    if (value > rangRatio * 4 && value <= rangRatio * 5) {
                        multiplyValue = 3
                        text = String.format(pointFormat, point * multiplyValue)
                        ColorDrawable(Color.TRANSPARENT)
                    } else {
                        ColorDrawable(ContextCompat.getColor(requireContext(), R.color.bg_black60))
                    }

                // Set after all five checks, so it shows the amount for the one range that
                // matched.
                getMorePoint.text = text
            }

            animator.start()
            anim = animator
        }

        // The close button only appears three seconds after the views are bound.
        handler.postDelayed({ getMoreClose.visibility = View.VISIBLE }, 3000)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.over_get_more_confirm -> {
                // Ignore taps that follow the previous one within 600 ms
                val currentTimeMillis = System.currentTimeMillis()
                // The last-click time is shared through ChannelBridge and is updated even for
                // rejected taps, so rapid tapping keeps being blocked until there is a 600 ms gap.
                val allowed = currentTimeMillis - ChannelBridge.lastClickTime >= 600
                ChannelBridge.lastClickTime = currentTimeMillis
                if (!allowed) return
                if (getMore) {
                    dismissAllowingStateLoss()
                    return
                }
                // Stopping the sweep here fixes multiplyValue before the ad, so the amount
                // credited in collectCoins is the one shown at the tap.
                anim?.cancel()
                AdLauncher.showInterstitial(activity) { collectCoins() }
            }
            R.id.over_get_more_close -> {
                // This path never applies the multiplier: only the base point is credited.
                AdLauncher.showRewardedAd(activity) { collectCoinsAndDismiss()  }
            }
        }
    }

    /**
     * Stops the sweep and removes pending posts so that neither touches views after they are gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        anim?.cancel()
        handler.removeCallbacksAndMessages(null)
    }

    private fun collectCoins() {
        // Set before rewardUser so it switches to the OK state and schedules the dismiss.
        getMore = true
        // Credits point × multiplier, for example 10 × 5 = 50 when the indicator stopped in the
        // fourth range.
        CoinStore.addCoins(point * multiplyValue)
        getMorePlayer = MiscUtils.playSound(requireContext())

        // Shown over the activity's decor view at its top-left origin.
        LoadingPopup(this@StayTimeOutDialog.requireContext()).showAtLocation(
            requireActivity().window.decorView,
            Gravity.NO_GRAVITY,
            0,
            0
        )

        rewardUser()
    }

    private fun collectCoinsAndDismiss() {
        CoinStore.addCoins(point)
        getMorePlayer = MiscUtils.playSound(requireContext())

        LoadingPopup(this@StayTimeOutDialog.requireContext()).showAtLocation(
            requireActivity().window.decorView,
            Gravity.NO_GRAVITY,
            0,
            0
        )

        // Closes right away, with no OK state or three-second delay.
        dismiss()
    }

    /**
     * Switches between the wheel state (wheel and buttons shown, OK hidden) and the OK state after
     * the multiplied reward. Only in the OK state does it schedule a dismiss three seconds later.
     */
    private fun rewardUser() {
        layoutLoop.visibility = if (!getMore) View.VISIBLE else View.GONE
        getMoreGroup.visibility = if (!getMore) View.VISIBLE else View.GONE
        btnOk.visibility = if (!getMore) View.GONE else View.VISIBLE

        if (getMore) {
            handler.postDelayed({ dismissAllowingStateLoss() }, 3000)
        }
    }

    fun hideLoading() {}

    fun showLoading() {}

    fun showMessage(message: String) {}

}
