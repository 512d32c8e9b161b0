// STAND-IN for the Net library (com.drake.net, not served): a small working replacement over okhttp
// with just the calls the app makes. NetConfig.host is the base address joined to a request's path;
// it defaults to the system property "net.host" (empty: the request's own URL is used as written).
package com.drake.net

import okhttp3.OkHttpClient

object NetConfig {
    @JvmStatic
    var host: String = System.getProperty("net.host", "")

    @JvmStatic
    var okHttpClient: OkHttpClient = OkHttpClient()
}
