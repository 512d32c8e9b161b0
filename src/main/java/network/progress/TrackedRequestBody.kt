/*
 * Wraps an OkHttp request body so that uploads report progress to listeners. writeTo sends the
 * delegate's output through a TrackingSink, which fills in the shared progress object and notifies
 * the listeners. Content type comes straight from the delegate, and the content length is read
 * from the delegate only once.
 */
package network.progress

import app.progress.DownloadProgress
import listener.ProgressListener
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.buffer
import java.io.IOException
import java.util.concurrent.ConcurrentLinkedQueue

class TrackedRequestBody(
    val delegate: RequestBody,
    val listeners: ConcurrentLinkedQueue<ProgressListener>?
) : RequestBody() {
    val progress = DownloadProgress()
    /**
     * Cached because TrackingSink reads the length on every write.
     */
    val contentLengthLazy = lazy {
        delegate.contentLength()
    }

    override fun contentType(): MediaType? = delegate.contentType()

    @Throws(IOException::class)
    override fun contentLength(): Long = contentLengthLazy.value

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // Buffers and the profiler's tracking stream are written through without progress tracking
        if (sink !is Buffer && !"$sink".contains("com.android.tools.profiler.support.network.HttpTracker\$OutputStreamTracker")) {
            val trackSink = TrackingSink(sink, this)
            val bufferedSink = trackSink.buffer()
            delegate.writeTo(bufferedSink)
            // Closing flushes any remaining buffered bytes, so the tracking sink sees every byte
            // before writeTo returns.
            bufferedSink.close()
        } else {
            delegate.writeTo(sink)
        }
    }
}
