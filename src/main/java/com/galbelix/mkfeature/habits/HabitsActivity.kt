/*
 * Lists the user's habits grouped by section and signs a habit when its row button is tapped. The
 * action depends on the state AdapterHabit last computed for the row. CLOCK_IN signs at once,
 * while CORRECT keeps the row and shows an interstitial whose close callback signs it. Signing
 * redraws the row, saves the habit list as JSON in MMKV, posts a HabitSignEvent and opens the
 * reward dialog.
 */
package com.galbelix.mkfeature.habits

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jalmezo.bi.BiController
import com.galbelix.makemoneyonline.client.base.BaseActivity
import com.galbelix.mkfeature.R
import com.galbelix.mkfeature.databinding.ActivityHabitsBinding
import com.galbelix.mkfeature.model.MultiHabit
import com.pribelio.business.BaseAdListener
import com.pribelio.business.ad.BnInterstitialAd
import com.tencent.mmkv.MMKV
import ads.AdCallbackHolder
import event.HabitSignEvent
import org.greenrobot.eventbus.EventBus

class HabitsActivity : BaseActivity<ActivityHabitsBinding>() {

    /**
     * The row waiting for the CORRECT ad to close, and its adapter position.
     */
    private var itemHabit: MultiHabit? = null
    private var itemPosition = 0
    private val recyclerView: RecyclerView by lazy { findViewById(R.id.recyclerview) }
    private val ivBack: ImageView by lazy { findViewById(R.id.iv_back) }
    private lateinit var mAdapter: AdapterHabit
    private var interAd: BnInterstitialAd? = null

    override fun initData() {
        // The CORRECT action's ad: the habit kept by the click is signed when it closes.
        interAd = BnInterstitialAd(
            MMKV.defaultMMKV().getString("ad_interstitial_id", "")!!,
            this,
            "habitsCorrect",
            object : BaseAdListener() {
                override fun onAdClose() {
                    // Signs the kept row when the ad closes, then reloads so the next CORRECT tap
                    // has an ad.
                    itemHabit?.let { sign(it, itemPosition) }
                    interAd?.load()
                }
            })
        interAd?.load()
        mAdapter = AdapterHabit()
        // Registers btn_correct so its taps reach the item-child click listener below.
        mAdapter.addChildClickViewIds(R.id.btn_correct)
        mAdapter.setList(multiData)
        recyclerView.adapter = mAdapter
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as MultiHabit
            // Taps on CLOCK_OFF or CORRECTED rows fall through and do nothing.
            when (item.state) {
                MultiHabit.CORRECT -> {
                    BiController.reportClick("CORRECT")
                    itemHabit = item
                    itemPosition = position
                    AdCallbackHolder.callback?.onCorrectClick()
                    interAd?.show()
                }
                MultiHabit.CLOCK_IN -> {
                    BiController.reportClick("CLOCK-IN")
                    sign(item, position)
                }
            }
        }
    }

    /**
     * Marks the bound row signed and redraws it, then matches the habit by name in the list from
     * getHabitList. If nothing matches, the event index stays 0; with duplicate names, the last
     * match wins.
     */
    private fun sign(habitBean: MultiHabit, position: Int) {
        habitBean.data.sign = true
        mAdapter.notifyItemChanged(position)
        //记录签名的position
        val habitData = AdCallbackHolder.getHabitList()
        var index = 0
        habitData.forEachIndexed { i, bean ->
            if (bean.name == habitBean.data.name) {
                bean.sign = true
                index = i
            }
        }
        // Persists the whole list, including the new sign, under the habitData key.
        MMKV.defaultMMKV().putString("habitData", Gson().toJson(habitData))
        EventBus.getDefault().post(HabitSignEvent(index))
        val dialog = HabitRewardDialog()
        dialog.showDialog(supportFragmentManager)
    }

    /**
     * Builds rows from the habit list in order, putting a LINE and a SECTION row before an item
     * whenever its section differs from the previous entry's. For example, sections MORNING,
     * MORNING, NOON give LINE, SECTION, ITEM, ITEM, LINE, SECTION, ITEM.
     */
    private val multiData: MutableList<MultiHabit>
        get() {
            val data = AdCallbackHolder.getHabitList()
            val list = mutableListOf<MultiHabit>()
            var section = ""
            data.forEach {
                if (section != it.section) {
                    list.add(MultiHabit(MultiHabit.LINE, it))
                    list.add(MultiHabit(MultiHabit.SECTION, it))
                }
                list.add(MultiHabit(MultiHabit.ITEM, it))
                section = it.section
            }
            // Removes the leading LINE so the list opens with the first section header.
            list.removeAt(0)
            return list
        }

    override fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        ivBack.setOnClickListener { onBackClick(this, it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        interAd?.release()
    }

    companion object {
        @JvmStatic
        fun onBackClick(activity: HabitsActivity, view: View) {
            activity.finish()
        }
    }
}
