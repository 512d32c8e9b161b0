/*
 * Keeps ad and user-state settings in MMKV's default instance, with each getter and setter reading
 * or writing a single key. setUserFirstOpenState records the first timestamp it sees and then
 * recomputes a day-zero flag on every call. getUserFirstOpen only reads that flag, so callers
 * should run the setter first in a session to get a current answer.
 */
package com.pribelio.business.control

import com.pribelio.business.LogUtils
import com.tencent.mmkv.MMKV

object ConfigManager {

    private const val USER_FIRST_OPEN = "USER_FIRST_OPEN"
    private const val ENABLE_FAN_ID_CONTROL = "ENABLE_FAN_ID_CONTROL"
    private const val ENABLE_TRADPLUS = "ENABLE_TRADPLUS"

    private const val AD_SHOWED_COUNT = "AD_SHOWED_COUNT"
    private const val USER_FIRST_TIME = "USER_FIRST_TIME"

    private const val META_AD_WEIGHT = "META_AD_WEIGHT"
    private const val FB_INT_P_ID = ""

    fun getAdShowedCount(): Int {
        // Returns 0 until setAdShowedCount has stored a value.
        return MMKV.defaultMMKV().decodeInt(AD_SHOWED_COUNT, 0)
    }

    fun setAdShowedCount(count: Int) {
        MMKV.defaultMMKV().encode(AD_SHOWED_COUNT, count)
    }

    fun getMetaWeight(): Int {
        // Returns 0 until setMetaWeight has stored a value.
        return MMKV.defaultMMKV().decodeInt(META_AD_WEIGHT, 0)
    }

    fun setMetaWeight(weight: Int) {
        MMKV.defaultMMKV().encode(META_AD_WEIGHT, weight)
    }

    fun getInterstitialPlacementId(): String {
        return MMKV.defaultMMKV().decodeString(FB_INT_P_ID, "")!!
    }

    fun setInterstitialPlacementId(placementId: String) {
        MMKV.defaultMMKV().encode(FB_INT_P_ID, placementId)
    }

    fun setUserFirstOpenState(now: Long) {
        // A stored 0 means no timestamp has been saved yet, so the first call is treated as the
        // first open.
        val timeMillis = MMKV.defaultMMKV().getLong(USER_FIRST_TIME, 0L)
        // 第一次安装
        if (timeMillis == 0L) {
            LogUtils.e("", "无本地安装时间或者安装时间小于一天，D0用户")
            MMKV.defaultMMKV().encode(USER_FIRST_OPEN, true)
            // This timestamp is written only here, so later calls measure elapsed time from the
            // first call and never move it.
            MMKV.defaultMMKV().encode(USER_FIRST_TIME, now)
            return
        }
        // For example, stored 1,000 and now 86,401,000 give 86,400,000 ms, exactly 24 hours, which
        // turns the flag false.
        val timeSpace = now - timeMillis
        // 超过24小时
        if (timeSpace >= 24 * 60 * 60 * 1000L) {
            if (timeSpace >= 24 * 60 * 60 * 1000L) {
                LogUtils.e("", "安装时间超过一天，非D0用户")
                MMKV.defaultMMKV().encode(USER_FIRST_OPEN, false)
            }
            return
        }
        // Less than 24 hours since the first call, so the flag is set back to true.
        LogUtils.e("", "无本地安装时间或者安装时间小于一天，D0用户")
        MMKV.defaultMMKV().encode(USER_FIRST_OPEN, true)

    }

    fun getUserFirstOpen(): Boolean {
        // With no default given, this reads false until setUserFirstOpenState has run.
        return MMKV.defaultMMKV().decodeBool(USER_FIRST_OPEN)
    }

    fun getFanIdControl(): Boolean {
        return MMKV.defaultMMKV().decodeBool(ENABLE_FAN_ID_CONTROL, false)
    }

    fun setFanIdControl(fanIdControl: Boolean) {
        LogUtils.e("", "setFanIdControl : $fanIdControl")
        MMKV.defaultMMKV().encode(ENABLE_FAN_ID_CONTROL, fanIdControl)
    }

}
