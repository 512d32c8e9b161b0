// STAND-IN for the Net library (com.drake.net, not served): POST a body, parse the JSON answer with Gson.
package com.drake.net

import com.drake.net.request.BodyRequest
import com.drake.net.utils.NetScope
import com.google.gson.Gson
import okhttp3.Request
import java.io.IOException
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import network.client.NetworkClientHolder

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified M> NetScope.Post(path: String, block: BodyRequest.() -> Unit = {}): NetDeferred<M> {
    val request = BodyRequest().apply(block)
    return NetDeferred(this, path, request, typeOf<M>().javaType)
}

class NetDeferred<M>(private val scope: NetScope, private val path: String, private val request: BodyRequest, private val type: Type) {

    /** Runs the call off the main thread and resumes the caller on it with the parsed answer. */
    suspend fun await(): M = scope.onWorker { execute() }

    private fun execute(): M {
        // the app's setting NetworkClientHolder.baseUrl (empty in the code: then the system property "net.host")
        val host = NetworkClientHolder.baseUrl.ifEmpty { System.getProperty("net.host", "") }
        val url = if (path.startsWith("http://") || path.startsWith("https://")) path else host + path
        val builder = Request.Builder().url(url)
        request.body?.let { builder.post(it) }
        NetworkClientHolder.httpClient.newCall(builder.build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP " + response.code + " " + url)
            return Gson().fromJson(response.body!!.charStream(), type)
        }
    }
}
