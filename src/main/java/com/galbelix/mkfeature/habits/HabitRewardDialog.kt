/*
 * Shows a reward dialog that credits 2000 coins to the balance as soon as its data is initialized,
 * announces the amount on the EventBus and displays it in a ticker. initListener finds the views
 * and creates both ads. initData then uses tvCoins and interAd, so it relies on initListener
 * having run first. Closing may show the interstitial, while the native ad fills nativeView once
 * loaded and is released with the view.
 */
package com.galbelix.mkfeature.habits

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.jalmezo.bi.BiController
import com.galbelix.makemoneyonline.client.base.BaseOverDialog
import com.galbelix.mkfeature.R
import com.pribelio.business.BaseAdListener
import com.pribelio.business.ad.BnInterstitialAd
import com.pribelio.business.ad.BnNativeAd
import com.robinhood.ticker.TickerView
import com.tencent.mmkv.MMKV
import holder.StringHolder
import ads.AdCallbackHolder
import coins.CoinsHolder
import textformat.toCoinText
import org.greenrobot.eventbus.EventBus

class HabitRewardDialog : BaseOverDialog() {

    private lateinit var nativeView: RelativeLayout
    private lateinit var tvCoins: TickerView
    private lateinit var tvGoOn: TextView
    private var interAd: BnInterstitialAd? = null
    private var nativeAd: BnNativeAd? = null


    override fun initView(): Int = R.layout.dialog_habit_reward_coins

    override fun initData() {
        AdCallbackHolder.callback?.onRewardShown()
        // Throws if CoinsHolder.coins is null, before any coins are credited.
        val cents = CoinsHolder.coins?.balance()!!
        // The new balance is the old one plus 2000 under the OVER_COINS tag; the same 2000 is
        // posted as text and shown.
        CoinsHolder.put(cents + 2000, "OVER_COINS")
        EventBus.getDefault().post(StringHolder("${2000}"))
        tvCoins.text = getString(R.string.str_coins, "+${2000}".toCoinText())
        // Loads only when an ad exists and reports not ready; a null interAd skips this.
        if (interAd?.isReady == false) {
            interAd?.load()
        }
    }

    override fun initListener() {
        view?.let {
            nativeView = it.findViewById(R.id.native_content)
            tvCoins = it.findViewById(R.id.tv_coins)
            // Limits the ticker's animation to digits.
            tvCoins.setCharacterLists("0123456789")
            it.findViewById<ImageView>(R.id.iv_close).setOnClickListener { view -> onCloseClick(this, view) }
            tvGoOn = it.findViewById(R.id.btn_go_on)
            tvGoOn.setOnClickListener { view -> onGoOnClick(this, view) }
        }
        // The dialog's ads: the interstitial shown on close (loaded in initData) and the native ad
        // shown in nativeView once loaded.
        interAd = BnInterstitialAd(
            MMKV.defaultMMKV().getString("ad_interstitial_id", "")!!,
            requireActivity(),
            "habitRewardClose",
            null
        )
        nativeAd = BnNativeAd(
            MMKV.defaultMMKV().getString("ad_native_id", "")!!,
            requireActivity(),
            "dialogsNativeADS",
            object : BaseAdListener() {
                // The native ad is shown in nativeView only after it finishes loading.
                override fun onAdLoaded() {
                    nativeAd?.show(nativeView)
                }
            }
        )
        nativeAd?.load()
    }

    companion object {
        @JvmStatic
        fun onCloseClick(dialog: HabitRewardDialog, view: View) {
            // The interstitial is shown only when ready; the dialog is dismissed either way.
            if (dialog.interAd?.isReady == true) {
                dialog.interAd?.show()
            }
            dialog.dismissAllowingStateLoss()
        }

        @JvmStatic
        fun onGoOnClick(dialog: HabitRewardDialog, view: View) {
            BiController.reportClick("go_on")
            dialog.dismissAllowingStateLoss()
        }
    }

    fun showDialog(fm: FragmentManager) {
        // Reports the dialog with its 2000 reward value before showing it.
        BiController.reportFragment("habitreward_fragment", 2000.0);
        show(fm, "javaClass")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        nativeAd?.release()
    }
}
