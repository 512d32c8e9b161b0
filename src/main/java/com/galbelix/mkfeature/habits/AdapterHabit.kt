/*
 * Binds a flat list of MultiHabit rows for the habits screen, in three view types: section header,
 * habit item and divider line. Each ITEM row shows its time window and a state button.
 * showStateView paints that button and also writes the derived state back onto the MultiHabit,
 * which the activity's click handler later reads to decide what a tap does. All times are offsets
 * added to one midnight timestamp taken when the adapter is built.
 */
package com.galbelix.mkfeature.habits

import android.graphics.Color
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galbelix.mkfeature.R
import com.galbelix.mkfeature.model.MultiHabit
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AdapterHabit : BaseMultiItemQuickAdapter<MultiHabit, BaseViewHolder>(null) {

    /**
     * sdf renders clock times for the window text; sdfDay only truncates the current moment to a
     * day.
     */
    private val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
    private val sdfDay = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    private val currentDayTime: Date?

    init {
        // Formatting today's date and parsing it back gives today's midnight in the default time
        // zone. It is captured once, so an adapter kept open past midnight still uses the earlier
        // day.
        currentDayTime = sdfDay.parse(sdfDay.format(Date()))
        addItemType(MultiHabit.SECTION, R.layout.item_habit_section)
        addItemType(MultiHabit.ITEM, R.layout.item_habit_item)
        addItemType(MultiHabit.LINE, R.layout.item_habit_line)
    }

    /**
     * Picks one of four states: a signed habit is CORRECTED, otherwise now is compared with the
     * window. Example with timeStat 8 h (28800000 ms) and timeEnd 9 h: at 07:00 the row is
     * CLOCK_OFF, at 08:30 CLOCK_IN, at 10:00 CORRECT. A time exactly on either bound falls through
     * to CLOCK_IN.
     */
    private fun showStateView(item: MultiHabit, holder: BaseViewHolder) {
        val itemData = item.data
        // When currentDayTime is null nothing here runs, so item.state keeps whatever value it
        // had.
        currentDayTime?.let {
            val currentTime = System.currentTimeMillis()
            if (itemData.sign) {
                item.state = MultiHabit.CORRECTED
                holder.setText(R.id.tv_state, "CORRECTED")
                    .setVisible(R.id.iv_state_play, false)
                    .setGone(R.id.iv_state_coins, true)
                    .setBackgroundResource(
                        R.id.btn_correct,
                        R.drawable.mk_feature_habits_shape_state_3
                    )
            } else {
                when {
                    // Past the end of the window without a sign, both the play and coins icons are
                    // shown.
                    currentTime > it.time + itemData.timeEnd -> {
                        item.state = MultiHabit.CORRECT
                        holder.setText(R.id.tv_state, "CORRECT")
                            .setVisible(R.id.iv_state_play, true)
                            .setVisible(R.id.iv_state_coins, true)
                            .setBackgroundResource(
                                R.id.btn_correct,
                                R.drawable.mk_feature_habits_shape_state_1
                            )

                    }

                    currentTime < it.time + itemData.timeStat -> {
                        item.state = MultiHabit.CLOCK_OFF
                        holder.setText(R.id.tv_state, "CLOCK-IN")
                            .setVisible(R.id.iv_state_play, false)
                            .setVisible(R.id.iv_state_coins, true)
                            .setBackgroundResource(
                                R.id.btn_correct,
                                R.drawable.mk_feature_habits_shape_state_3
                            )
                    }

                    else -> {
                        item.state = MultiHabit.CLOCK_IN
                        holder.setText(R.id.tv_state, "CLOCK-IN")
                            .setVisible(R.id.iv_state_play, false)
                            .setVisible(R.id.iv_state_coins, true)
                            .setBackgroundResource(
                                R.id.btn_correct,
                                R.drawable.mk_feature_habits_shape_state_2
                            )
                    }
                }
            }
        }
    }

    /**
     * LINE rows have no branch here, so they show only the layout registered for them in init.
     */
    override fun convert(holder: BaseViewHolder, item: MultiHabit) {
        when (item.type) {
            MultiHabit.SECTION -> {
                val section = item.data.section
                section?.let {
                    // A section name outside these four leaves the text color untouched.
                    when (it) {
                        "MORNING" -> holder.setTextColor(
                            R.id.tv_section_name,
                            Color.parseColor("#FF5BCB7B")
                        )
                        "NOON" -> holder.setTextColor(
                            R.id.tv_section_name,
                            Color.parseColor("#FFFC9114")
                        )
                        "AFTERNOON" -> holder.setTextColor(
                            R.id.tv_section_name,
                            Color.parseColor("#FF4C69FF")
                        )
                        "EVENING" -> holder.setTextColor(
                            R.id.tv_section_name,
                            Color.parseColor("#FF4CBFFF")
                        )
                    }
                }
                holder.setText(R.id.tv_section_name, item.data.section)
            }
            MultiHabit.ITEM -> {
                holder.setText(R.id.tv_name, item.data.name)
                currentDayTime?.let {
                    // timeStat and timeEnd are millisecond offsets from midnight; for example,
                    // 28800000 formats as 08:00.
                    val start = sdf.format(it.time + item.data.timeStat)
                    val end = sdf.format(it.time + item.data.timeEnd)
                    holder.setText(R.id.tv_time, "$start-$end")
                }
                showStateView(item, holder)
            }
        }
    }
}
