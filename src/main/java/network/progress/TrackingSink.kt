/*
 * Forwarding sink that counts the bytes written for a TrackedRequestBody. After each write, it
 * copies the count and the total into the body's progress object and notifies each listener whose
 * interval has passed, or every listener once the count equals the content length.
 */
package network.progress

import android.os.SystemClock
import okio.Buffer
import okio.ForwardingSink
import okio.Sink
import java.io.IOException

class TrackingSink(
    delegate: Sink,
    val body: TrackedRequestBody
) : ForwardingSink(delegate) {
    var bytesWritten: Long = 0

    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) {
        super.write(source, byteCount)
        bytesWritten += byteCount
        if (body.listeners != null) {
            val now = SystemClock.elapsedRealtime()
            for (listener in body.listeners) {
                val lastTime = now - listener.lastTime
                // Throttled per listener: with a 500 ms interval and a last call 200 ms ago, the
                // listener is skipped unless this write completes the body.
                if (lastTime < listener.interval && bytesWritten != body.contentLengthLazy.value) {
                    continue
                }
                body.progress.currentByteCount = bytesWritten
                body.progress.totalByteCount = body.contentLengthLazy.value
                listener.invoke()
                listener.lastTime = now
            }
        }
    }
}
