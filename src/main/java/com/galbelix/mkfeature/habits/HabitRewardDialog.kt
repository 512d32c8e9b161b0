package com.galbelix.mkfeature.habits

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.jalmezo.bi.BiController
import com.galbelix.makemoneyonline.client.base.BaseOverDialog
import com.galbelix.mkfeature.R
import com.pribelio.business.ad.BnInterstitialAd
import com.pribelio.business.ad.BnNativeAd
import com.robinhood.ticker.TickerView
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
        // Credits 2000 on every initData call, under the "OVER_COINS" key.
        CoinsHolder.put(cents + 2000, "OVER_COINS")
        EventBus.getDefault().post(StringHolder("${2000}"))
        // tvCoins is lateinit and assigned in initListener, so that must run before this line.
        tvCoins.text = getString(R.string.str_coins, "+${2000}".toCoinText())
        if (interAd?.isReady == false) {
            interAd?.load()
        }
    }

    override fun initListener() {
        view?.let {
            nativeView = it.findViewById(R.id.native_content)
            tvCoins = it.findViewById(R.id.tv_coins)
            // Only digits scroll in the ticker; other characters such as "+" change without
            // animation.
            tvCoins.setCharacterLists("0123456789")
            it.findViewById<ImageView>(R.id.iv_close).setOnClickListener { view ->
                if (interAd?.isReady == true) {
                    interAd?.show()
                }
                // Allowing state loss avoids an IllegalStateException if the host state was
                // already saved.
                dismissAllowingStateLoss()
            }
            tvGoOn = it.findViewById(R.id.btn_go_on)
            tvGoOn.setOnClickListener { view ->
                BiController.reportClick("go_on")
                dismissAllowingStateLoss()
            }
        }
    }

    fun showDialog(fm: FragmentManager) {
        // The reported value matches the 2000 coins credited in initData.
        BiController.reportFragment("habitreward_fragment", 2000.0);
        show(fm, "javaClass")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        nativeAd?.release()
    }
}
