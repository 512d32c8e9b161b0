/*
 * Offers the user coins for the current pig level in return for watching a rewarded video. The
 * texts show level × 2000 for the current level and the amount for the next one. A tap loads a
 * rewarded ad and shows it as soon as it loads. When the ad closes, coins are added and the level
 * goes up, but only if the reward callback fired. rewardAd is the shared state: it blocks a second
 * load while one is pending, and a load error clears it.
 */
package com.galbelix.mkfeature.levelCountdown

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import formatting.NumberFormatter
import com.jalmezo.bi.BiController
import com.galbelix.makemoneyonline.client.base.BaseOverDialog
import com.galbelix.mkfeature.R
import com.pribelio.business.BaseAdListener
import com.pribelio.business.ad.BnRewardedVideo
import com.tencent.mmkv.MMKV
import holder.StringHolder
import coins.CoinsHolder
import event.RewardEvent
import ads.AdCallbackHolder
import tracking.TrackEvent
import org.greenrobot.eventbus.EventBus

class LevelRewardDialog : BaseOverDialog() {
    private lateinit var tvCurrentLevel: TextView
    private lateinit var tvNextLevel: TextView
    private lateinit var tvCoins: TextView
    private lateinit var tvLevelDes: TextView
    private lateinit var tvCoins1: TextView
    private lateinit var tvGetCoins: TextView
    /**
     * Non-null while an ad is pending or showing. It is cleared on load error and in onDestroy.
     */
    private var rewardAd: BnRewardedVideo? = null

    // Higher pig levels use a different dialog layout
    fun getLayout(): Int {
        // With a missing key the level is 1. Levels 1–5 use dialog_level_reward, 6–15 use
        // dialog_level_reward1, and 16 and up use dialog_level_reward2.
        return if (MMKV.defaultMMKV().getInt("user_pig_level", 1) > 15) {
            R.layout.dialog_level_reward2
        } else if (MMKV.defaultMMKV().getInt("user_pig_level", 1) > 5) {
            R.layout.dialog_level_reward1
        } else {
            R.layout.dialog_level_reward
        }
    }

    override fun initView(): Int {
        return getLayout()
    }

    private fun requestRewardAd(view: View) {
        if (rewardAd != null) return
        BiController.reportClick("get_level_coin")
        AdCallbackHolder.callback?.showLoading()
        // Captured by the listener. onAdReward sets it and onAdClose reads it, so closing an ad
        // early grants nothing.
        var rewarded = false
        rewardAd = BnRewardedVideo(
            MMKV.defaultMMKV().getString("ad_reward_id", "")!!,
            requireActivity(),
            "rewardsTimeCoins",
            object : BaseAdListener() {
                override fun onAdLoaded() {
                    AdCallbackHolder.callback?.hideLoading()
                    // Shows the ad as soon as it has loaded, so the user sees it right after
                    // tapping.
                    rewardAd?.show()
                }

                override fun onAdClicked() {

                }

                // The coins are granted when the ad closes, only if onAdReward was called.
                // rewardUser runs before dismissal while the dialog is still attached.
                override fun onAdClose() {
                    if (rewarded) rewardUser()
                    AdCallbackHolder.callback?.hideLoading()
                    AdCallbackHolder.callback?.onAdDone()
                    dismissAllowingStateLoss()
                }

                override fun onAdDisplayed() {

                }

                override fun onAdLoadError(p0: String?, p1: String?) {
                    // Clearing the field lets the next tap start a new load.
                    rewardAd = null
                    AdCallbackHolder.callback?.hideLoading()
                }

                override fun onAdReward() {
                    rewarded = true
                }

            })
        rewardAd?.load()
    }

    private fun rewardUser() {
        // Example: at level 3 the balance grows by 6000 and the stored level becomes 4.
        val int = MMKV.defaultMMKV().getInt("user_pig_level", 1)
        val coins = CoinsHolder.coins?.balance()!!
        CoinsHolder.put(coins + (int * 2000), "OVER_COINS")
        MMKV.defaultMMKV().putInt("user_pig_level", int + 1)
        // Posts StringHolder and RewardEvent so that subscribers can refresh after the balance and
        // level change.
        EventBus.getDefault().post(StringHolder())
        EventBus.getDefault().post(RewardEvent())
    }

    override fun onDestroy() {
        rewardAd = null
        super.onDestroy()
    }

    private fun dismissWithEvent(closeView: View) {
        dismissAllowingStateLoss()
        EventBus.getDefault().post(TrackEvent("backLevelCoins"))
    }

    fun showDialog(fm: FragmentManager) {
        BiController.reportFragment(
            "levelreward_fragment",
            MMKV.defaultMMKV().getInt("user_pig_level", 1) * 2000.toDouble()
        )
        show(fm, "javaClass")
    }

    override fun initData() {
        // These amounts use AdCallbackHolder.level(), not the MMKV key; at level 2 the current
        // amount reads 4000 and the next 6000.
        tvCoins.text = getString(
            R.string.str_coins,
            NumberFormatter.format((AdCallbackHolder.level() * 2000).toString())
        )
        tvCoins1.text = getString(
            R.string.str_coins,
            NumberFormatter.format(((AdCallbackHolder.level() + 1) * 2000).toString())
        )
        tvGetCoins.text = getString(
            R.string.str_get_coins,
            NumberFormatter.format((AdCallbackHolder.level() * 2000).toString())
        )
        tvCurrentLevel.text = getString(R.string.str_level, AdCallbackHolder.level().toString())
        tvNextLevel.text = getString(R.string.str_level, (AdCallbackHolder.level() + 1).toString())
        // tvLevelDes repeats the current level.
        tvLevelDes.text = getString(R.string.str_level, AdCallbackHolder.level().toString())
    }

    companion object {
        /**
         * Static wrappers give outside callers access to the private click handlers.
         */
        @JvmStatic
        fun onGetCoinsClick(dialog: LevelRewardDialog, view: View) = dialog.requestRewardAd(view)

        @JvmStatic
        fun onCloseClick(dialog: LevelRewardDialog, view: View) = dialog.dismissWithEvent(view)
    }

    override fun initListener() {
        view?.let {
            tvCurrentLevel = it.findViewById(R.id.tv_current_level)
            tvNextLevel = it.findViewById(R.id.tv_next_level)
            tvLevelDes = it.findViewById(R.id.tv_level_2)
            tvCoins = it.findViewById(R.id.tv_coins_des)
            tvCoins1 = it.findViewById(R.id.tv_coins_1)
            tvGetCoins = it.findViewById(R.id.tv_coins)
            // A tap creates and loads a new rewarded ad when none is pending.
            tvGetCoins.setOnClickListener(this::requestRewardAd)
            // Closing also posts TrackEvent "backLevelCoins".
            it.findViewById<ImageView>(R.id.iv_close)
                .setOnClickListener(this::dismissWithEvent)
        }
    }
}
