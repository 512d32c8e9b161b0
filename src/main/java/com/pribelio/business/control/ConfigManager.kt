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
        return MMKV.defaultMMKV().oOOo0oo0OoooOoo0(0, AD_SHOWED_COUNT)
    }

    fun setAdShowedCount(count: Int) {
        MMKV.defaultMMKV().oOOOoOoooOOOo00O0(count, AD_SHOWED_COUNT)
    }

    fun getMetaWeight(): Int {
        return MMKV.defaultMMKV().oOOo0oo0OoooOoo0(0, META_AD_WEIGHT)
    }

    fun setMetaWeight(weight: Int) {
        MMKV.defaultMMKV().oOOOoOoooOOOo00O0(weight, META_AD_WEIGHT)
    }

    fun getInterstitialPlacementId(): String {
        return MMKV.defaultMMKV().oo000OOOO0OOOoo0Ooo(FB_INT_P_ID, "")!!
    }

    fun setInterstitialPlacementId(placementId: String) {
        MMKV.defaultMMKV().ooOoO0Oo0O00O000OO(FB_INT_P_ID, placementId)
    }

    fun setUserFirstOpenState(now: Long) {
        val timeMillis = MMKV.defaultMMKV().getLong(USER_FIRST_TIME, 0L)
        // 第一次安装
        if (timeMillis == 0L) {
            LogUtils.e("", "无本地安装时间或者安装时间小于一天，D0用户")
            MMKV.defaultMMKV().o00oo0o0000ooOOooO0(USER_FIRST_OPEN, true)
            MMKV.defaultMMKV().oOo0Ooo0o0OOOoOOoO(USER_FIRST_TIME, now)
            return
        }
        val timeSpace = now - timeMillis
        // 超过24小时
        if (timeSpace >= 24 * 60 * 60 * 1000L) {
            if (timeSpace >= 24 * 60 * 60 * 1000L) {
                LogUtils.e("", "安装时间超过一天，非D0用户")
                MMKV.defaultMMKV().o00oo0o0000ooOOooO0(USER_FIRST_OPEN, false)
            }
            return
        }
        LogUtils.e("", "无本地安装时间或者安装时间小于一天，D0用户")
        MMKV.defaultMMKV().o00oo0o0000ooOOooO0(USER_FIRST_OPEN, true)
        MMKV.defaultMMKV().oOo0Ooo0o0OOOoOOoO(USER_FIRST_TIME, now)

    }

    fun getUserFirstOpen(): Boolean {
        return MMKV.defaultMMKV().o0O0oOoOo0OOOO00OO0O()
    }

    fun getFanIdControl(): Boolean {
        return MMKV.defaultMMKV().oooOoO0o0OO0OoOOOOoO(ENABLE_FAN_ID_CONTROL, false)
    }

    fun setFanIdControl(fanIdControl: Boolean) {
        LogUtils.e("", "setFanIdControl : $fanIdControl")
        MMKV.defaultMMKV().o00oo0o0000ooOOooO0(ENABLE_FAN_ID_CONTROL, fanIdControl)
    }

}
