/*
 * Shows a 10-column grid of habits with a count of signed habits, and plays a gift animation once
 * enough habits are signed. initView counts the signed habits from AdCallbackHolder.habits() into
 * signCount and fills the adapter. Each HabitSignEvent adds one to that count and marks its row as
 * signed. A HabitEvent stores the gift-received flag in MMKV and stops the animation. Both
 * subscribers run on the main thread.
 */
package com.galbelix.mkfeature.habits

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galbelix.makemoneyonline.client.base.BaseFragment
import com.galbelix.mkfeature.R
import com.galbelix.mkfeature.databinding.FragmentHabitsProgressBinding
import com.tencent.mmkv.MMKV
import event.HabitEvent
import event.HabitSignEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ads.AdCallbackHolder

class HabitsProgressFragment : BaseFragment<FragmentHabitsProgressBinding>() {

    /**
     * Filled in initView; HabitSignEvent positions index into this adapter's list.
     */
    private var mAdapter: AdapterHabitProgress? = null

    private lateinit var tvProgress: TextView
    private var clBg: ConstraintLayout? = null
    private var lottieGift: LottieAnimationView? = null

    /**
     * Number of signed habits. initView recounts it and each HabitSignEvent adds one, so it
     * decides when the gift unlocks.
     */
    private var signCount = 0

    override fun initData() {
    }

    // The gift unlocks after 20 signed habits and stays active until its cash has been received
    private fun showLottieGift(showAd: Boolean) {
        // With 19 signed habits this returns; the sign event that raises the count to 20 passes.
        if (signCount < 20) {
            return
        }
        // This flag is written by onMessageEvent(HabitEvent), and once it is true the gift stays
        // inactive.
        if (MMKV.defaultMMKV().getBoolean("ReceiveGiftCash", false)) {
            return
        }
        lottieGift?.playAnimation()
        lottieGift?.setOnClickListener(this::showGiftAd)
        if (showAd) {
            // The ad opens on its own only for a sign event (showAd true) and only in the fragment
            // tagged "habitActivity".
            if ("habitActivity" == tag) {
                AdCallbackHolder.callback?.showAd()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: HabitEvent) {
        MMKV.defaultMMKV().putBoolean("ReceiveGiftCash", true)
        lottieGift?.setOnClickListener(null)
        lottieGift?.cancelAnimation()
        // Resetting progress puts the animation back on its first frame.
        lottieGift?.progress = 0f
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: HabitSignEvent) {
        // The pre-increment makes the text show the new count, e.g. 5 becomes "6".
        tvProgress.text = getString(R.string.str_habit_progress, (++signCount).toString())
        mAdapter?.let {
            val habitBean = it.data[event.position]
            // Changes the bean in place, and notifyItemChanged redraws only that cell.
            habitBean.sign = true
            it.notifyItemChanged(event.position)
        }
        showLottieGift(true)
    }

    override fun initView() {
        val root = view ?: return
        clBg = root.findViewById(R.id.cl_bg)
        lottieGift = root.findViewById(R.id.lottie_gift)
        val habits = AdCallbackHolder.habits()
        signCount = 0
        for (habit in habits) {
            if (habit.sign) {
                signCount++
            }
        }
        tvProgress = root.findViewById(R.id.tv_progress)
        tvProgress.text = getString(R.string.str_habit_progress, signCount.toString())
        val recyclerView = root.findViewById<RecyclerView>(R.id.recyclerview)
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 10)
        mAdapter = AdapterHabitProgress()
        mAdapter!!.setList(habits)
        recyclerView.adapter = mAdapter
        // Passing false means no ad opens when the view first appears, even if the gift is active.
        showLottieGift(false)
        // Tapping an item opens HabitsActivity only when the fragment is tagged "bg1".
        if ("bg1" == tag) {
            mAdapter?.setOnItemClickListener(this::openHabits)
        }
    }

    private fun showGiftAd(view: View) {
        AdCallbackHolder.callback?.showAd()
    }

    private fun openHabits(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        requireContext().startActivity(
            Intent(
                requireContext(),
                HabitsActivity::class.java
            )
        )
    }

    override fun lazyInitData() {
    }

}
