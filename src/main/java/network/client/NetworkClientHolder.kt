/*
 * Process-wide holder of network settings and one shared OkHttpClient, which is built with
 * NetLogInterceptor when the object is first accessed. The other fields are replaceable defaults.
 * app must be assigned before it is read, or a lateinit exception is thrown.
 */
package network.client

import android.annotation.SuppressLint
import android.content.Context
import app.upload.NetLogInterceptor
import connector.ConnectorProvider
import interceptor.InterceptorFactory
import io.access.RetryStore
import okhttp3.Call
import okhttp3.OkHttpClient
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentLinkedQueue

@SuppressLint("StaticFieldLeak")
object NetworkClientHolder {

    var baseUrl: String = ""

    lateinit var httpClient: OkHttpClient

    var pageSource : RetryStore? = null

    var loggingEnabled: Boolean = true
    var logTag: String = "NET_LOG"
    lateinit var app: Context
    var connector: ConnectorProvider = ConnectorProvider.DEFAULT
    var retryPolicy: NetErrorHandler = NetErrorHandler.DEFAULT
    var tracker: InterceptorFactory = InterceptorFactory.Default
    /**
     * Weak references let finished calls be garbage-collected while the queue stays usable from
     * any thread.
     */
    val activeCalls = ConcurrentLinkedQueue<WeakReference<Call>>()

    init {
        val builder = OkHttpClient.Builder()
        builder.interceptors().apply {
            if (!contains(NetLogInterceptor)) builder.addInterceptor(NetLogInterceptor)
        }
        httpClient = builder.build()
    }
}
