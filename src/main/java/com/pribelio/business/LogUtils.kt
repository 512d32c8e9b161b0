package com.pribelio.business

import android.util.Log

/** The ad business module's log: error lines under the given tag. */
object LogUtils {
    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
