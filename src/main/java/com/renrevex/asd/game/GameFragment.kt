/*
 * Runs a web page inside a fragment and floats a coin image across it while the page is on one of
 * two home addresses; tapping the coin awards coins and persists counters in MMKV. The
 * WebViewClient decides whether the page counts as home, which sets isH5Home and shows or hides
 * the coin. showAnimation builds animSet and reschedules itself after each run, while clicks,
 * refreshes, page changes and onDestroyView pause, drop or cancel it. Totals shown in the header
 * come from CoinStore and are refreshed through EventBus messages, which is why registration in
 * onViewCreated is paired with unregistration in onDestroyView.
 */
package com.renrevex.asd.game

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.webkit.WebView
import androidx.fragment.app.Fragment
import android.webkit.WebViewClient
import app.util.MiscUtils
import text.TextHelper
import com.google.android.material.snackbar.Snackbar
import com.jalmezo.bi.BiController
import com.renrevex.asd.R
import com.renrevex.asd.databinding.FragmentGameBinding
import com.renrevex.asd.task.activity.CashOutActivity
import com.renrevex.asd.task.activity.MyCoinActivity
import com.tencent.mmkv.MMKV
import app.popup.LoadingPopup
import org.greenrobot.eventbus.ThreadMode
import kotlin.random.Random
import app.data.CoinStore
import app.data.IntMessage
import app.data.SignKeys
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class GameFragment : Fragment(), View.OnClickListener {
    /**
     * Set by onReceivedError and read then cleared by the next onPageFinished, so it covers only
     * one load.
     */
    private var isLoadFail = false
    /**
     * Null until showAnimation runs and again after a pull-to-refresh; onPageFinished treats null
     * as needing a fresh animation.
     */
    private var animSet: AnimatorSet? = null
    private lateinit var binding: FragmentGameBinding
    /**
     * Reward for the latest coin tap, chosen in the click listener and added to CoinStore there.
     */
    private var gameCoin = 0
    /**
     * Gates every restart of the animation: the end listener, its delayed repost and the Snackbar
     * callback each check it before calling showAnimation.
     */
    private var isH5Home = true

    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            return GameFragment()
        }

        @JvmStatic
        fun openMyCoin(fragment: GameFragment, view: View) {
            // requireActivity throws if the fragment is not attached, so this only works while it
            // is on screen.
            fragment.startActivity(Intent(fragment.requireActivity(), MyCoinActivity::class.java))
        }

        @JvmStatic
        fun openCashOut(fragment: GameFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireActivity(), CashOutActivity::class.java))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops onReceiveMsg from touching binding after the view is gone.
        EventBus.getDefault().unregister(this)
        // Clearing this before the cancel keeps pending reposts and Snackbar callbacks from
        // starting a new animation.
        isH5Home = false
        // Cancelling fires onAnimationCancel, which hides the coin.
        animSet?.cancel()
        animSet = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMsg(msg: IntMessage) {
        // A value of 1 refreshes the coin total; every other value refreshes the money line built
        // from the prefix string and CoinStore.getCount().
        if (msg.value == 1) {
            binding.txtCoins.text = CoinStore.getCoins().toString()
        } else {
            binding.txtMoney.text = StringBuffer(TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()))
                .append(CoinStore.getCount()).toString()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.e(
            TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()),
            TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf())
        )

        BiController.reportPage(TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()))

        EventBus.getDefault().register(this)
        binding.txtCoins.text = CoinStore.getCoins().toString()
        binding.txtMoney.text = StringBuffer(TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()))
            .append(CoinStore.getCount()).toString()
        binding.linJdd.setOnClickListener { openMyCoin(this, it) }
        binding.linMoney.setOnClickListener { openCashOut(this, it) }

        // Every third touch (after the second) leaves the coin clickable
        binding.imgGameCoin.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // The counter lives in MMKV, so it keeps growing across launches. Trace: counts 1
                // and 2 stay clickable, 3 and 4 give (count-2)%3 of 1 and 2 and block the click, 5
                // gives 0 and allows it, then 8, 11 and so on.
                MMKV.defaultMMKV().encode(SignKeys.seventhKey, MMKV.defaultMMKV().decodeInt(SignKeys.seventhKey, 0) + 1)
                val count = MMKV.defaultMMKV().decodeInt(SignKeys.seventhKey, 0)
                if (count >= 3 && (count - 2) % 3 != 0) {
                    binding.imgGameCoin.isClickable = false
                } else {
                    binding.imgGameCoin.isClickable = true
                }
            }
            // Returning false lets the view handle the touch itself, so the click listener still
            // fires when isClickable was left true above.
            false
        }
        binding.imgGameCoin.setOnClickListener {
            BiController.reportClick(TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()))
            // Paused rather than cancelled, so onAnimationCancel does not run; the coin is hidden
            // directly instead.
            animSet?.pause()
            binding.imgGameCoin.visibility = View.GONE
            // The first two taps ever recorded under sixthKey pay 500; later taps pay 100 to 299,
            // since nextInt excludes its upper bound.
            gameCoin = if (MMKV.defaultMMKV()
                    .decodeInt(SignKeys.sixthKey, 0) < 2
            ) 500
            else
                (Random.nextInt(100, 300))

            // The Snackbar lasts 1000 ms; once dismissed it starts a new animation only if the
            // page is still home.
            Snackbar.make(binding.root, getString(R.string.string_bf_click_game, gameCoin.toString()), 1000)
                .addCallback(object : Snackbar.Callback() {
                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                        super.onDismissed(transientBottomBar, event)
                        if (isH5Home) showAnimation()
                    }
                }).show()
            CoinStore.addCoins(gameCoin)
            MMKV.defaultMMKV().encode(SignKeys.sixthKey, MMKV.defaultMMKV().decodeInt(SignKeys.sixthKey, 0) + 1)
            MiscUtils.playSound(requireActivity())
            val loadingPopup = LoadingPopup(requireActivity())
            loadingPopup.showAtLocation(requireActivity().window.decorView, 0, 0, 0)
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            animSet?.pause()
            // Dropping animSet makes the next onPageFinished build a new one through
            // showAnimation.
            animSet = null
            binding.imgGameCoin.visibility = View.GONE
            binding.webView.reload()
        }

        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        binding.webView.run {
            loadUrl(TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()))
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    Log.e(
                        TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()),
                        TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()) + url
                    )
                    // Only the two compared URLs count as home; any other finished page hides the
                    // coin and cancels its animation.
                    if (url.equals(TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()), ignoreCase = false)
                        || url.equals(TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()), ignoreCase = false)
                    ) {
                        binding.imgGameCoin.visibility = View.VISIBLE
                        isH5Home = true
                        animSet?.start()
                    } else {
                        binding.imgGameCoin.visibility = View.GONE
                        isH5Home = false
                        animSet?.cancel()
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.wbProgress.visibility = View.GONE
                    // Pull-to-refresh stays enabled only after a failed load, read before the flag
                    // is cleared below.
                    binding.swipeRefreshLayout.isEnabled = isLoadFail
                    // On success the error image is swapped for the page, and an animation is
                    // created if none exists; on failure the error image stays and the flag resets
                    // for the next load.
                    if (!isLoadFail) {
                        binding.imgError.visibility = View.GONE
                        binding.webView.visibility = View.VISIBLE
                        if (animSet == null) {
                            showAnimation()
                        }
                    } else {
                        isLoadFail = false
                    }
                }


                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
                ) {
                    Log.e(
                        TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()),
                        TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf())
                    )
                    // onPageFinished still runs after this, where the flag decides what is shown.
                    isLoadFail = true
                    binding.imgError.visibility = View.VISIBLE
                    binding.webView.visibility = View.GONE
                }

            }
        }


    }

    fun showAnimation() {
        val xTo = 0..500
        // Picks a start in 0..500, so the first animator moves between startX and startX+200
        // twice, e.g. 120, 320, 120, 320.
        val startX = xTo.random().toFloat()
        val animatorX = ObjectAnimator.ofFloat(
            binding.imgGameCoin,
            TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()),
            startX,
            startX + 200,
            startX,
            startX + 200
        )
        animatorX.interpolator = LinearInterpolator()
        val animatorY = ObjectAnimator.ofFloat(
            binding.imgGameCoin,
            TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()),
            0f,
            -(resources.displayMetrics.heightPixels.toFloat())
        )
        animatorY.interpolator = LinearInterpolator()
        animSet = AnimatorSet().apply {
            playTogether(animatorX, animatorY)
        }
        // The 6000 ms applies to both children, so the two movements start and finish together.
        animSet?.duration = 6000L
        animSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                Log.e(
                    TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()),
                    TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf())
                )
                binding.imgGameCoin.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                Log.e(
                    TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()),
                    TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf())
                )
                // Leaving the page stops the loop here; otherwise the coin hides and a new run
                // with a fresh random start is posted one second later on the current looper.
                if (!isH5Home) return
                binding.imgGameCoin.visibility = View.GONE
                Handler(Looper.myLooper()!!).postDelayed({
                    if (isH5Home) showAnimation()
                }, 1000L)
            }

            override fun onAnimationCancel(animation: Animator) {
                Log.e(
                    TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf()),
                    TextHelper.xorToUtf8String(byteArrayOf(), byteArrayOf())
                )
                binding.imgGameCoin.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        // A hardware layer is set on the coin before the long-running movement starts.
        binding.imgGameCoin.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        animSet?.start()
    }

    override fun onClick(v: View?) {}

}
