/*
 * Runs a scratch-card game screen that keeps its count of remaining cards in MMKV and rewards
 * extra cards through a rewarded video ad. initView registers on EventBus, wires the buttons and
 * builds the ScratchCardView helper. initData then loads the card config from assets into that
 * helper and rolls the first reward, so it depends on initView having run. Scratch progress comes
 * back through ScratchListener callbacks, which update the gift images, use up a card and show the
 * winnings dialog. A ResetScratchEvent from the bus re-rolls the reward and redraws the overlay
 * for the next round.
 */
package com.galbelix.mkfeature.scratchCard

import ads.AdCallbackHolder
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.Log
import android.view.View
import androidx.core.content.res.ResourcesCompat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import coins.CoinsHolder
import com.google.gson.Gson
import com.jalmezo.bi.BiController
import com.pribelio.business.BaseAdListener
import com.pribelio.business.ad.BnRewardedVideo
import com.galbelix.makemoneyonline.client.base.BaseActivity
import com.galbelix.mkfeature.R
import com.galbelix.mkfeature.databinding.ActivityScratchCardBinding
import com.galbelix.mkfeature.dialog.CoinsDialog
import com.galbelix.mkfeature.scratchCard.model.ResetScratchEvent
import com.galbelix.mkfeature.scratchCard.model.ScratchCardBean
import com.tencent.mmkv.MMKV
import holder.StringHolder
import java.io.InputStreamReader
import page.PageEvent
import events.ScratchEvent
import scratch.view.LayoutListener
import scratch.view.ScratchCardView
import scratch.view.TouchListener
import sdk.SdkInitializer
import app.util.MiscUtils

class ScratchCardActivity : BaseActivity<ActivityScratchCardBinding>() {
    private var configBean: ScratchCardBean? = null
    /**
     * Created in initView, so any access before initView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var luckyCardViewHelper: ScratchCardView
    /**
     * Kept so that onAdLoaded can show the same instance that was loaded; each watchVideo call
     * replaces it.
     */
    private var rewardAd: BnRewardedVideo? = null

    override fun initView() {
        // Initialize the SDK when any of its parts is still missing
        if (!(SdkInitializer.application != null
                    && SdkInitializer.handler != null
                    && SdkInitializer.toast != null)
        ) {
            SdkInitializer.initSdk(application)
        }
        // Needed for the @Subscribe handlers below; onDestroy unregisters it.
        EventBus.getDefault().register(this)
        binding!!.ivBack.setOnClickListener {
            finish()
            // The same PageEvent is posted from onBackPressed, so both ways of leaving report the
            // page.
            EventBus.getDefault().post(PageEvent("ScratchCard"))
        }

        luckyCardViewHelper = ScratchCardView()

        initScratchView()

        binding!!.tvCoins.setCharacterLists("0123456789")
        binding!!.tvCoins.setText(CoinsHolder.coins?.balance()!!.toString(), false)
        binding!!.llCoins.setOnClickListener {
            BiController.reportClick("scratch_cash")
            AdCallbackHolder.callback?.onOpenCoins()
        }

        binding!!.ivAddTimes.setOnClickListener { watchVideo() }
    }

    private fun watchVideo() {
        BiController.reportClick("scratch_watchvideo")
        val fragmentManager = supportFragmentManager
        AdCallbackHolder.callback?.onStart()
        showLoading()

        // The listener captures this flag. onAdReward sets it, and onAdClose reads it, so an ad
        // closed without a reward grants nothing. Resetting it on close stops a second close
        // callback from adding another card.
        var rewarded = false
        // The ad unit id is read from MMKV and is an empty string if nothing is stored.
        val video = BnRewardedVideo(
            MMKV.defaultMMKV().getString("ad_reward_id", "")!!,
            this,
            "scratchWatchVideo",
            object : BaseAdListener() {
                override fun onAdClose() {
                    hideLoading()
                    AdCallbackHolder.callback?.onFinished()
                    // The extra card is granted when the ad closes, only if onAdReward was called.
                    if (rewarded) {
                        rewarded = false
                        addRemainingTimes()
                    }
                }

                override fun onAdLoadError(code: String?, message: String?) {
                    hideLoading()
                    AdCallbackHolder.callback?.onFinished()
                }

                override fun onAdLoaded() {
                    hideLoading()
                    AdCallbackHolder.callback?.onFinished()
                    rewardAd?.show()
                }

                override fun onAdClicked() {}

                override fun onAdDisplayed() {}

                override fun onAdReward() {
                    rewarded = true
                }
            })
        // Assigned before load() so that onAdLoaded can reach the instance through rewardAd.
        rewardAd = video
        video.load()
    }

    override fun initData() {

        binding!!.tvRemainingCards.setText(
            MMKV.defaultMMKV().getInt(REMAINING_TIMES_KEY, INITIAL_TIMES).toString()
        )

        // use closes the reader even if parsing fails; a missing asset or malformed JSON throws
        // here.
        val bean = InputStreamReader(assets.open("config_scratch_card.json")).use { reader ->
            Gson().fromJson(
                reader,
                ScratchCardBean::class.java
            )
        }
        configBean = bean

        luckyCardViewHelper.cardBean = bean
        // rollReward runs only after cardBean is set, because the reward is drawn from that
        // config.
        luckyCardViewHelper.rollReward()

    }

    private fun initScratchView() {
        val container = binding!!.flCardBg
        val listener = object : ScratchCardView.ScratchListener {
            override fun onProgress() {
                BiController.reportClick("scratch_start")
            }

            override fun onCancel() {
                SdkInitializer.showMessage(getString(R.string.string_watch_video_add_times))
            }

            // Runs when scratching finishes. It uses up one card first, then shows the dialog with
            // the winning amount.
            override fun onComplete() {
                reduceRemainingTimes()

                // The amount is stored under "winning_amount" and read back from MMKV for both the
                // log and the dialog.
                MMKV.defaultMMKV()
                    .encode("winning_amount", luckyCardViewHelper.cardBean!!.rewardCount)
                Log.e(
                    "cc_tag",
                    "dialog显示前的金额："
                            + MMKV.defaultMMKV().decodeInt("winning_amount")
                )
                CoinsDialog().showDialog(
                    MMKV.defaultMMKV().decodeInt("winning_amount"),
                    2,
                    supportFragmentManager
                )
            }

            override fun onRewardReady() {
                // Indexes 0 to 5 map to six drawables; any other index leaves the images
                // unchanged.
                when (luckyCardViewHelper.cardBean!!.currentGiftIndex) {
                    0 -> setGiftImage(R.drawable.mk_feature_scratch_icon_zuqiu)
                    1 -> setGiftImage(R.drawable.mk_feature_scratch_icon_lanqiu)
                    2 -> setGiftImage(R.drawable.mk_feature_scratch_icon_paiqiu)
                    3 -> setGiftImage(R.drawable.mk_feature_scratch_icon_wangqiu)
                    4 -> setGiftImage(R.drawable.mk_feature_scratch_icon_yumaoqiu)
                    5 -> setGiftImage(R.drawable.mk_feature_scratch_icon_ganlanqiu)
                }
                binding!!.tvRewardCount.setText(luckyCardViewHelper.cardBean!!.maxRewardCount.toString())
            }
        }

        if (container == null) {
            throw IllegalStateException("context cant null!")
        }
        val cardContext = container.context

        luckyCardViewHelper.apply {
            context = cardContext
            this.container = container
            overlayDrawable = ResourcesCompat.getDrawable(
                cardContext.resources,
                R.drawable.mk_feature_scratch_card_forground,
                null
            )

            // The helper receives all of its drawing and view configuration here, before the
            // container is attached to listeners.
            completeThreshold = 40
            this.listener = listener
            paint = Paint().apply {
                flags = Paint.ANTI_ALIAS_FLAG
                isAntiAlias = true
                isDither = true
                style = Paint.Style.STROKE
                strokeWidth = 80f
                strokeCap = Paint.Cap.ROUND
                strokeJoin = Paint.Join.ROUND
                // Under PorterDuff DST_IN the destination keeps only the source's alpha, so
                // strokes at alpha 0 clear the overlay where the finger moves. The 80px
                // round-capped stroke leaves wide, smooth-edged trails.
                xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
                alpha = 0
            }
            // Inflated without a parent; the six slot icons are looked up in it before
            // container.addView attaches it.
            contentView = View.inflate(context, R.layout.item_scratch, null)
            slotIcon1 = contentView!!.findViewById(R.id.iv_ball1)
            slotIcon2 = contentView!!.findViewById(R.id.iv_ball2)
            slotIcon3 = contentView!!.findViewById(R.id.iv_ball3)
            slotIcon4 = contentView!!.findViewById(R.id.iv_ball4)
            slotIcon5 = contentView!!.findViewById(R.id.iv_ball5)
            slotIcon6 = contentView!!.findViewById(R.id.iv_ball6)
        }

        container.addView(luckyCardViewHelper.contentView)
        // Layout and touch events on the container both go to the same helper instance.
        container.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(luckyCardViewHelper))
        container.setOnTouchListener(TouchListener(luckyCardViewHelper))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        EventBus.getDefault().post(PageEvent("ScratchCard"))
    }


    private fun setGiftImage(res: Int) {
        binding!!.ivMatchGift.setImageResource(res)
        binding!!.ivNumber1.setImageResource(res)
        binding!!.ivNumber2.setImageResource(res)
        binding!!.ivNumber3.setImageResource(res)
        binding!!.ivNumber4.setImageResource(res)
        binding!!.ivNumber5.setImageResource(res)
        binding!!.ivNumber6.setImageResource(res)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onMessageEvent(event: StringHolder) {
        // The balance is refreshed whenever a StringHolder event arrives; the !! throws if
        // CoinsHolder.coins is null.
        binding!!.tvCoins.setText(CoinsHolder.coins?.balance()!!.toString(), true)
    }

    @Subscribe
    fun onMessageEvent(event: ScratchEvent) {
    }


    /**
     * The balance is refreshed again here because coins can change while another screen is in
     * front.
     */
    override fun onResume() {
        super.onResume()

        binding!!.tvCoins.setCharacterLists("0123456789")
        binding!!.tvCoins.setText(CoinsHolder.coins?.balance()!!.toString(), false)
    }

    fun addRemainingTimes() {
        // A read-modify-write using default 8; with nothing stored, the first call writes 9.
        MMKV.defaultMMKV().putInt(
            REMAINING_TIMES_KEY,
            MMKV.defaultMMKV()
                .getInt(REMAINING_TIMES_KEY, INITIAL_TIMES) + INCREMENT_AMOUNT
        )
        binding!!.tvRemainingCards.setText(
            MMKV.defaultMMKV().getInt(REMAINING_TIMES_KEY, INITIAL_TIMES).toString()
        )
    }

    fun reduceRemainingTimes() {
        // With nothing stored the count goes from 8 to 7; each completed card lowers it by
        // INCREMENT_AMOUNT.
        MMKV.defaultMMKV().putInt(
            REMAINING_TIMES_KEY,
            MMKV.defaultMMKV()
                .getInt(REMAINING_TIMES_KEY, INITIAL_TIMES) - INCREMENT_AMOUNT
        )

        binding!!.tvRemainingCards.setText(
            MMKV.defaultMMKV().getInt(REMAINING_TIMES_KEY, INITIAL_TIMES).toString()
        )

        // A separate lifetime play counter that starts at 0 and goes up by one per completed card.
        MMKV.defaultMMKV().putInt(
            "newUserScratchPlayTimes",
            MMKV.defaultMMKV().getInt("newUserScratchPlayTimes", 0) + 1
        )


    }

    private fun showLoading() {
        MiscUtils.showLoadingDialog(this)
    }

    /**
     * Cancels the shared loading dialog and clears its reference, so a second call (for example
     * after a load error) does nothing.
     */
    private fun hideLoading() {
        val loading = MiscUtils.loadingDialog
        if (loading != null) {
            loading.dialog?.cancel()
            loading.dialog = null
        }
    }

    @Subscribe
    fun onMessageEvent(event: ResetScratchEvent) {
        // Steps in order: draw a new reward, clear the completed flag and the scratched path, then
        // repaint the overlay onto the helper's canvas when one exists. postInvalidate can be
        // called from any thread, and the label then shows the new maxRewardCount.
        luckyCardViewHelper.rollReward()
        luckyCardViewHelper.completed = false
        luckyCardViewHelper.scratchPath.reset()
        val canvas = luckyCardViewHelper.canvas
        if (canvas != null) {
            luckyCardViewHelper.overlayDrawable!!.draw(canvas)
        }
        luckyCardViewHelper.container.postInvalidate()
        binding!!.tvRewardCount.setText(luckyCardViewHelper.cardBean!!.maxRewardCount.toString())
    }

    companion object {
        @JvmStatic
        fun onWatchVideoClick(activity: ScratchCardActivity, view: View) = activity.watchVideo()

        /**
         * Remaining cards default to INITIAL_TIMES while nothing is stored; both add and reduce
         * change the count by INCREMENT_AMOUNT.
         */
        private const val REMAINING_TIMES_KEY = "ScratchRemainingTimes"
        private const val INITIAL_TIMES = 8
        private const val INCREMENT_AMOUNT = 1
    }
}
