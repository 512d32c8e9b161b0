/*
 * Wraps an OkHttp response body so that downloads report progress. The source is built once, as a
 * buffered TrackingSource over the delegate's source, and repeated source() calls return that same
 * instance. TrackingSource fills in the shared progress object, notifies the listeners and calls
 * onComplete when the stream ends or a read fails.
 */
package network.progress

import app.progress.DownloadProgress
import listener.ProgressListener
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.buffer
import java.util.concurrent.ConcurrentLinkedQueue

class TrackedResponseBody(
    val delegate: ResponseBody,
    val listeners: ConcurrentLinkedQueue<ProgressListener>?,
    val onComplete: (() -> Unit)?
) : ResponseBody() {
    val progress = DownloadProgress()
    val sourceLazy = lazy {
        TrackingSource(this, delegate.source()).buffer()
    }
    val contentLengthLazy = lazy {
        delegate.contentLength()
    }

    override fun contentType(): MediaType? {
        return delegate.contentType()
    }

    fun cachedContentLength(): Long {
        return contentLengthLazy.value
    }

    override fun contentLength(): Long {
        return cachedContentLength()
    }

    override fun source(): BufferedSource {
        return sourceLazy.value
    }
}
