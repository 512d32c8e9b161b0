/*
 * Shows a dialog that counts down a given number of milliseconds, updating an mm:ss text once a
 * second. When the count ends, it closes itself and opens LevelRewardDialog. showDialog stores the
 * duration before show(), and initData starts the timer with that duration. The timer is cancelled
 * in onDestroyView.
 */
package com.galbelix.mkfeature.levelCountdown

import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.jalmezo.bi.BiController
import com.galbelix.makemoneyonline.client.base.BaseOverDialog
import com.galbelix.mkfeature.R
import tracking.TrackEvent
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class LevelCountDownDialog : BaseOverDialog() {

    private var time: Long = 0

    private val sdf = SimpleDateFormat("mm:ss", Locale.getDefault()).apply {
        // A duration, not a time of day: formatted in UTC so that no zone offset (e.g. +05:30)
        // shifts the minutes.
        timeZone = TimeZone.getTimeZone("UTC")
    }
    /**
     * Cancelled and cleared in onDestroyView so that no later tick or finish runs against a
     * destroyed view.
     */
    private var rewardCoinsTimeCountDown: CountDownTimer? = null

    private lateinit var tvCountDown: TextView

    override fun initView(): Int {
        return R.layout.dialog_level_count_down
    }

    /**
     * time is in milliseconds and is read later by startCountDown.
     */
    fun showDialog(time: Long, fm: FragmentManager) {
        BiController.reportFragment("coinsreward_fragment", 0.0)
        this.time = time
        show(fm, "javaClass")
    }

    override fun initData() {
        startCountDown()
    }

    override fun onDestroyView() {
        rewardCoinsTimeCountDown?.cancel()
        rewardCoinsTimeCountDown = null
        super.onDestroyView()
    }

    private fun startCountDown() {
        rewardCoinsTimeCountDown =
            object : CountDownTimer(time, 1000) {
                override fun onFinish() {
                    dismissAllowingStateLoss()
                    // The reward dialog opens only while an activity is still attached.
                    activity?.let {
                        LevelRewardDialog().showDialog(it.supportFragmentManager)
                    }
                }

                override fun onTick(millisUntilFinished: Long) {
                    tvCountDown.text = sdf.format(millisUntilFinished)
                }
            }
        rewardCoinsTimeCountDown?.start()
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
        EventBus.getDefault().post(TrackEvent("backHourCoins"))
    }

    companion object {
        /**
         * Lets code outside the class reach the private close handler.
         */
        @JvmStatic
        fun onCloseClick(dialog: LevelCountDownDialog, view: View) = dialog.onCloseClick(view)
    }

    override fun initListener() {
        view?.let {
            // onTick writes to tvCountDown, so it has to be bound before the first tick.
            tvCountDown = it.findViewById(R.id.tv_count_down)
            it.findViewById<ImageView>(R.id.iv_close)
                .setOnClickListener(this::onCloseClick)
        }
    }
}
