package com.galbelix.mkfeature.model

/**
 * One daily habit: its name, its section of the day (MORNING, NOON, AFTERNOON, EVENING), its
 * clock-in window as milliseconds after local midnight (timeStat to timeEnd) and whether it is
 * signed.
 */
class HabitBean(
    var name: String = "",
    var section: String = "",
    var timeStat: Long = 0,
    var timeEnd: Long = 0,
    var sign: Boolean = false
)
