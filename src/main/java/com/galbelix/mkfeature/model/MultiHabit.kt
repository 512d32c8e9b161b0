package com.galbelix.mkfeature.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One row of the habits list: a divider (LINE), a section header (SECTION) or a habit (ITEM), and
 * for a habit its button state as last bound.
 */
class MultiHabit(val type: Int, val data: HabitBean) : MultiItemEntity {
    var state = CLOCK_OFF

    override val itemType: Int
        get() = type

    companion object {
        const val LINE = 0
        const val SECTION = 1
        const val ITEM = 2

        const val CLOCK_OFF = 0
        const val CLOCK_IN = 1
        const val CORRECT = 2
        const val CORRECTED = 3
    }
}
