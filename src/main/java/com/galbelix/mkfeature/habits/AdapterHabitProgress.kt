/*
 * Shows one cell per HabitBean, and the cell's background marks whether that habit is signed; the
 * sign flag is the only field bound.
 */
package com.galbelix.mkfeature.habits

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galbelix.mkfeature.R
import com.galbelix.mkfeature.model.HabitBean

class AdapterHabitProgress : BaseQuickAdapter<HabitBean, BaseViewHolder>(
    R.layout.item_habit_progress_item
) {
    override fun convert(holder: BaseViewHolder, item: HabitBean) {
        holder.setBackgroundResource(
            R.id.view_sign,
            if (item.sign) R.drawable.mk_feature_habits_progress_sign else R.drawable.mk_feature_habits_progress_no_sign
        )
    }

}
