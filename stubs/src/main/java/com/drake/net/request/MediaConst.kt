// STAND-IN for the Net library (com.drake.net, not served): media types.
package com.drake.net.request

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object MediaConst {
    @JvmField
    val JSON: MediaType = "application/json; charset=utf-8".toMediaType()
}
