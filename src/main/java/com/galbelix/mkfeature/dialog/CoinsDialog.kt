/*
 * Shows the coins won in a slot or scratch round and offers a rewarded video to claim them, with
 * an interstitial on decline and a native ad inside the dialog. Callers use showDialog, which
 * stores the amount and type and picks the scene ids before the dialog is shown. initListener
 * binds the views, then initData builds the interstitial and native ads and sets the ticker and
 * the description. Get coins dismisses the dialog, shows a loading dialog and loads a rewarded
 * video that is shown as soon as it loads. On close after a reward, winning_amount from MMKV is
 * added to the balance and events are posted.
 */
package com.galbelix.mkfeature.dialog

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import ads.AdCallbackHolder
import coins.CoinsHolder
import com.jalmezo.bi.BiController
import com.galbelix.makemoneyonline.client.base.BaseOverDialog
import com.galbelix.mkfeature.R
import com.galbelix.mkfeature.scratchCard.model.ResetScratchEvent
import com.pribelio.business.BaseAdListener
import com.pribelio.business.ad.BnInterstitialAd
import com.pribelio.business.ad.BnNativeAd
import com.pribelio.business.ad.BnRewardedVideo
import com.robinhood.ticker.TickerView
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import events.ScratchEvent
import holder.StringHolder
import app.util.MiscUtils

class CoinsDialog : BaseOverDialog() {
    private var rewardAd: BnRewardedVideo? = null
    private var nativeAd: BnNativeAd? = null
    private var interAd: BnInterstitialAd? = null
    private lateinit var btnGetCoins: ImageView
    private lateinit var tvCoinsNum: TickerView
    private lateinit var nativeContent: RelativeLayout
    /**
     * Amount shown on the ticker; showDialog sets it before show, so initData reads the caller's
     * value.
     */
    private var point = 0
    /**
     * 1 is the slot flow and 2 the scratch flow; it picks the analytics names, the scene ids and
     * the description text, and any other value skips all of those branches.
     */
    private var type = 1
    private lateinit var tvDes: TextView
    /**
     * Both scene ids stay empty unless showDialog gets type 1 or 2.
     */
    private var sceneRewardId = ""
    private var sceneInterId = ""
    override fun initListener() {
        view?.run {
            tvCoinsNum = findViewById(R.id.tv_ticker_coins)
            // The ticker animates only through the characters in this list.
            tvCoinsNum.setCharacterLists("0123456789")
            btnGetCoins = findViewById(R.id.btn_get_coins)
            nativeContent = findViewById(R.id.native_ad)
            tvDes = findViewById(R.id.tv_2)
        }
        view?.run {
            findViewById<TextView>(R.id.btn_no_thanks)?.setOnClickListener { noThanks() }
        }
        btnGetCoins.setOnClickListener { getCoins() }
    }

    private fun getCoins() {
        when (type) {
            1 -> BiController.reportClick("slot_getcoins")
            2 -> BiController.reportClick("scratch_getcoins")
        }
        // Dismissed before the ad loads, so the listener below runs after this dialog is gone,
        // while the loading dialog covers the wait.
        dismiss()
        MiscUtils.showLoadingDialog(requireActivity())
        Log.e("KCW_MAX_AD", "load reward ad，ID=" + MMKV.defaultMMKV().getString("ad_reward_id", "")!!)
        rewardAd = BnRewardedVideo(
            MMKV.defaultMMKV().getString("ad_reward_id", "")!!,
            requireActivity(),
            sceneRewardId,
            object : BaseAdListener() {
                // Set in onAdReward and read on close, so coins are granted only when the reward
                // came before the close; it is reset after use, so a second close grants nothing.
                private var rewarded = false

                override fun onAdClose() {
                    Log.e("KCW_MAX_AD", "load reward close")
                    AdCallbackHolder.callback?.onAdClosed()
                    Log.e("cc_tag", "广告播放完了：${MMKV.defaultMMKV().decodeInt("winning_amount")}")
                    if (rewarded) {
                        rewarded = false
                        // The granted amount is read from MMKV, not from point.
                        val coins = MMKV.defaultMMKV().decodeInt("winning_amount")
                        // Add the rewarded coins to the stored balance
                        val balance = CoinsHolder.coins?.balance()
                        // Throws if CoinsHolder.coins is null. With a balance of 100 and
                        // coins of 20, 120 is saved.
                        CoinsHolder.put(balance!! + coins, "OVER_COINS")
                        // Passes the granted amount as text to subscribers.
                        EventBus.getDefault().post(StringHolder(coins.toString()))
                    }
                    // The loading dialog is closed on every path: load error, loaded and closed.
                    MiscUtils.loadingDialog?.let {
                        it.dialog?.cancel()
                        it.dialog = null
                    }

                    // Posted on every close, whether or not a reward was earned.
                    EventBus.getDefault().post(ScratchEvent())
                }

                override fun onAdDisplayed() {

                }

                override fun onAdClicked() {

                }

                override fun onAdLoadError(adUnitId: String?, error: String?) {
                    Log.e("KCW_MAX_AD", "load reward error=$error")
                    AdCallbackHolder.callback?.dismissLoading()
                    MiscUtils.loadingDialog?.let {
                        it.dialog?.cancel()
                        it.dialog = null
                    }
                }

                override fun onAdReward() {
                    rewarded = true
                }

                override fun onAdLoaded() {
                    Log.e("KCW_MAX_AD", "load reward loaded")
                    AdCallbackHolder.callback?.dismissLoading()
                    // rewardAd is assigned before load() is called, so it refers to this ad when
                    // the callback runs.
                    rewardAd?.show()
                    MiscUtils.loadingDialog?.let {
                        it.dialog?.cancel()
                        it.dialog = null
                    }
                }
            }
        )
        rewardAd?.load()
    }

    private fun noThanks() {
        // Shows the interstitial only if it is ready, for example after the preload in initData;
        // otherwise declining just closes the dialog.
        if (interAd != null && interAd?.isReady == true) {
            interAd?.show()
        }
        // Allowing state loss lets the decline close the dialog even after the host has saved its
        // state.
        dismissAllowingStateLoss()
    }

    override fun initView() = R.layout.mk_feature_slot_get_coins

    override fun initData() {
        interAd = BnInterstitialAd(
            MMKV.defaultMMKV().getString("ad_interstitial_id", "")!!,
            requireActivity(),
            sceneInterId,
            null
        )
        // Preloads so the ad may be ready by the time no thanks is pressed.
        if (!interAd!!.isReady) {
            interAd!!.preload()
        }
        // The second argument animates the digits to the new value.
        tvCoinsNum.setText(point.toString(), true)
        nativeAd = BnNativeAd(
            MMKV.defaultMMKV().getString("ad_native_id", "")!!,
            requireActivity(),
            "dialogsNativeADS",
            object : BaseAdListener() {
                override fun onAdLoaded() {
                    nativeContent.visibility = View.VISIBLE
                    // Clears earlier children so that a repeated load shows only one ad.
                    nativeContent.removeAllViews()

                    nativeAd?.show(nativeContent)
                }

                override fun onAdClose() {
                }

                override fun onAdDisplayed() {
                }

                override fun onAdClicked() {
                }

                override fun onAdLoadError(adUnitId: String?, error: String?) {
                }

                override fun onAdReward() {
                }
            }
        )
        nativeAd?.load()
        // Picks the description for the flow; with any other type the layout text stays as it is.
        when (type) {
            1 -> {
                context?.let {
                    tvDes.text = it.getString(R.string.str_you_got_coins_for_this_tiger)
                }
            }
            2 -> {
                context?.let {
                    tvDes.text = it.getString(R.string.str_you_got_coins_for_this_scratch)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Posted before super, so scratch subscribers reset whichever button closed the dialog.
        EventBus.getDefault().post(ResetScratchEvent())
        super.onDestroyView()
        nativeAd?.release()
    }

    /**
     * Use this instead of show() so point, type and the scene ids are set before the view's
     * initData runs.
     */
    fun showDialog(point: Int, type: Int, fm: FragmentManager) {
        this.point = point
        Log.e("cc_tag", "dialog显示了：${this.point}")
        this.type = type
        when (type) {
            1 -> {
                // The amount is reported as a double with the flow's fragment event.
                BiController.reportFragment("slot_fragment", point.toDouble())
                sceneRewardId = "slotsGetCoins"
                sceneInterId = "slotsNoThanks"
            }
            2 -> {
                BiController.reportFragment("scratch_fragment", point.toDouble())
                sceneRewardId = "scratchGetCoins"
                sceneInterId = "scratchNoThanks"
            }
        }
        // The timestamp gives each shown dialog a distinct tag.
        this.show(fm, "get-coins${System.currentTimeMillis()}")

    }

    companion object {
        /**
         * Java-callable static wrappers that forward to the private click handlers; the view
         * argument is unused.
         */
        @JvmStatic
        fun onNoThanksClick(dialog: CoinsDialog, view: View) = dialog.noThanks()

        @JvmStatic
        fun onGetCoinsClick(dialog: CoinsDialog, view: View) = dialog.getCoins()
    }

}
