/*
 * Runs a slot-machine screen whose spin count is persisted in MMKV under "SlotRemainingTimes",
 * defaulting to 8 when unset. A spin can start from the start button, a companion click handler or
 * a StartLotteryEvent. When a spin finishes, its callback decrements the count, stores the prize
 * under "winning_amount" and opens CoinsDialog. A rewarded video adds one spin, but only after the
 * ad has both granted its reward and closed. EventBus registration in initView is paired with
 * unregistration in onDestroy, and leaving the page posts PageEvent("SlotMachine").
 */
package com.galbelix.mkfeature.slotMachine

import android.util.Log
import android.view.View
import com.google.gson.Gson
import com.jalmezo.bi.BiController
import com.galbelix.makemoneyonline.client.base.BaseActivity
import com.galbelix.mkfeature.R
import com.galbelix.mkfeature.databinding.ActivitySlotMachineBinding
import com.galbelix.mkfeature.dialog.CoinsDialog
import com.galbelix.mkfeature.dialog.GetCoinsSuccessDialog
import com.galbelix.mkfeature.slotMachine.bean.SlotBean
import com.pribelio.business.BaseAdListener
import com.pribelio.business.ad.BnRewardedVideo
import com.tencent.mmkv.MMKV
import holder.StringHolder
import java.io.InputStreamReader
import sdk.SdkInitializer
import coins.CoinsHolder
import events.ScratchEvent
import events.StartLotteryEvent
import ads.AdCallbackHolder
import page.PageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.util.MiscUtils

/**
 * 老虎机
 */
class SlotMachineActivity : BaseActivity<ActivitySlotMachineBinding>() {

    /**
     * Replaced with a new instance on each watchVideo call, and the ad listener reaches the ad
     * through this field.
     */
    private var rewardAd: BnRewardedVideo? = null
    private var configBean: SlotBean? = null

    override fun initView() {
        // If any of the three SDK clients is null, initializes them all before the click handlers
        // below can use them.
        if (SdkInitializer.biClient == null || SdkInitializer.adClient == null || SdkInitializer.statsClient == null) {
            SdkInitializer.init(application)
        }
        EventBus.getDefault().register(this)
        binding.tvCoins.setCharacterLists("0123456789")
        // Requires CoinsHolder.coins to be set, because a null holder makes the !! throw.
        binding.tvCoins.setText(CoinsHolder.coins?.balance()!!.toString(), false)
        binding.btnStart.setOnClickListener {
            startLottery()
        }
        binding.llCoins.setOnClickListener {
            BiController.reportClick("slot_cash")
            AdCallbackHolder.callback?.onOpenCoins()
        }
        binding.ivAddTimes.setOnClickListener { watchVideo() }
        binding.ivBack.setOnClickListener { exitPage() }
    }

    private fun watchVideo() {
        BiController.reportClick("slot_watchvideo")
        val fragmentManager = supportFragmentManager
        AdCallbackHolder.callback?.onWatchVideoStart()
        showLoading()
        // An absent key yields an empty ad id rather than null.
        val adId = MMKV.defaultMMKV().getString("ad_reward_id", "")!!
        // Captured by the listener below: it is set only in onAdReward and cleared in onAdClose,
        // so one rewarded view grants exactly one spin.
        var rewarded = false
        rewardAd = BnRewardedVideo(adId, this, "slotsWatchVideo", object : BaseAdListener() {
            override fun onAdLoaded() {
                hideLoading()
                AdCallbackHolder.callback?.onWatchVideoEnd()
                rewardAd?.show()
            }

            // On a load failure the loading dialog and watch-video callback are closed, and no
            // spin is granted.
            override fun onAdLoadError(code: String?, message: String?) {
                hideLoading()
                AdCallbackHolder.callback?.onWatchVideoEnd()
            }

            override fun onAdDisplayed() {
            }

            override fun onAdClicked() {
            }

            override fun onAdReward() {
                rewarded = true
            }

            // One spin is added when the ad closes, only if onAdReward was called.
            override fun onAdClose() {
                hideLoading()
                AdCallbackHolder.callback?.onWatchVideoEnd()
                if (rewarded) {
                    rewarded = false
                    addRemainingTimes()
                }
            }
        })
        // Runs after rewardAd is assigned, so the rewardAd?.show() call in onAdLoaded finds this
        // instance.
        rewardAd!!.load()
    }

    private fun exitPage() {
        finish()
        // Posts the same event as onBackPressed, so both ways out of the page notify subscribers.
        EventBus.getDefault().post(PageEvent("SlotMachine"))
    }

    override fun initData() {
        // The use block closes the asset reader once Gson has parsed it. If configBean is null,
        // startLottery never spins.
        configBean = InputStreamReader(assets.open("config_slot_machine.json")).use { json ->
            Gson().fromJson(json, SlotBean::class.java)
        }
        binding.slotMachineView.setData(configBean)
        /**
         * 显示剩余抽奖次数，默认8次
         */
        binding.tvTodayRemainingTimes.text =
            MMKV.defaultMMKV().getInt("SlotRemainingTimes", 8).toString()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        EventBus.getDefault().post(PageEvent("SlotMachine"))
    }

    override fun onDestroy() {
        val slotMachineView = binding.slotMachineView
        // Drops queued handler messages and detaches the wheel listeners before destruction, so
        // none of them fire afterwards.
        slotMachineView.handler.removeCallbacksAndMessages(null)
        slotMachineView.wheel1?.removeScrollingListener(slotMachineView.wheel1Listener)
        slotMachineView.wheel2?.removeScrollingListener(slotMachineView.wheel2Listener)
        slotMachineView.wheel3?.removeScrollingListener(slotMachineView.wheel3Listener)
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onMessageEvent(event: StringHolder) {
        // Any StringHolder event reloads the balance display, passing true where initView and
        // onResume pass false.
        binding.tvCoins.setText(CoinsHolder.coins?.balance()!!.toString(), true)
    }

    override fun onResume() {
        super.onResume()
        binding.tvCoins.setCharacterLists("0123456789")
        binding.tvCoins.setText(CoinsHolder.coins?.balance()!!.toString(), false)
    }

    @Subscribe
    fun onMessageEvent(event: StartLotteryEvent) {
        startLottery()
    }

    private fun startLottery(){
        // The count is checked with the same default of 8. A fresh install can therefore spin 8
        // times, and at 0 the else branch shows a toast instead.
        val remainingTimes = MMKV.defaultMMKV().getInt("SlotRemainingTimes", 8)
        if (remainingTimes > 0) {
            BiController.reportClick("slot_start")
            /**
             * 开始滚动抽奖
             */
            if (configBean != null) {
                // The lambda receives the result bean, and only at that point is a spin consumed
                // and the prize saved.
                binding.slotMachineView.startSm { bean ->
                    /**
                     * 减剩余抽奖次数
                     */
                    reduceRemainingTimes()
                    /**
                     * 存储奖励金额
                     */
                    MMKV.defaultMMKV().encode("winning_amount", bean.rewardCount)
                    Log.e("cc_tag", "dialog显示前的金额：${MMKV.defaultMMKV().decodeInt("winning_amount")}")
                    // The amount is read back from MMKV rather than taken from bean directly.
                    CoinsDialog().showDialog(MMKV.defaultMMKV().decodeInt("winning_amount"), 1, supportFragmentManager)
                }
            }
        } else {
            SdkInitializer.showToast(getString(R.string.string_watch_video_add_times))
        }
    }

    /**
     * 减剩余抽奖次数
     */
    private fun reduceRemainingTimes() {
        // This is a read-modify-write with no lower bound (for example 3 becomes 2). Only the
        // check in startLottery keeps the count from dropping below zero.
        val attempt = MMKV.defaultMMKV().getInt("SlotRemainingTimes", 8)
        MMKV.defaultMMKV().putInt("SlotRemainingTimes", attempt - 1)
        /**
         * 设置剩余抽奖次数显示
         */
        binding.tvTodayRemainingTimes.text =
            MMKV.defaultMMKV().getInt("SlotRemainingTimes", 8).toString()
    }

    /**
     * Called from onAdClose. For example, it raises a count of 0 to 1, which lets startLottery
     * spin again.
     */
    fun addRemainingTimes() {
        val attempt = MMKV.defaultMMKV().getInt("SlotRemainingTimes", 8)
        MMKV.defaultMMKV().putInt("SlotRemainingTimes", attempt + 1)
        /**
         * 设置剩余抽奖次数显示
         */
        binding.tvTodayRemainingTimes.text =
            MMKV.defaultMMKV().getInt("SlotRemainingTimes", 8).toString()
    }

    private fun showLoading() {
        MiscUtils.showLoadingDialog(this)
    }

    private fun hideLoading() {
        // Cancels the shared loading dialog and clears its reference, so a repeated call does
        // nothing.
        val loading = MiscUtils.loadingDialog
        if (loading != null) {
            loading.dialog?.cancel()
            loading.dialog = null
        }
    }

    @Subscribe
    fun onMessageEvent(event: ScratchEvent) {
        // The timestamp makes each fragment tag distinct, so repeated events each show their own
        // dialog.
        GetCoinsSuccessDialog().show(supportFragmentManager, "succ${System.currentTimeMillis()}")
    }

    companion object {
        /**
         * These static wrappers forward to the private methods, and their view argument is
         * ignored.
         */
        @JvmStatic
        fun onStartClick(activity: SlotMachineActivity, view: View) = activity.startLottery()

        @JvmStatic
        fun onWatchVideoClick(activity: SlotMachineActivity, view: View) = activity.watchVideo()

        @JvmStatic
        fun onExitClick(activity: SlotMachineActivity, view: View) = activity.exitPage()
    }
}
