package app.upload

import android.util.Log
import network.client.NetworkClientHolder
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Response

/**
 * Logs each request (method, url and, for a multipart body, its fields as name=value joined by
 * '&') under NetworkClientHolder.logTag while NetworkClientHolder.loggingEnabled.
 */
object NetLogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (NetworkClientHolder.loggingEnabled) {
            val body = request.body
            val fields = if (body is MultipartBody) body.parts.joinToString("&", transform = MultipartFieldSerializer) else ""
            Log.d(NetworkClientHolder.logTag, "${request.method} ${request.url} $fields")
        }
        return chain.proceed(request)
    }
}
