/*
 * Forwarding source that counts the bytes read for a TrackedResponseBody and publishes the count
 * through the shared progress object. Listeners are notified when their interval has passed or
 * when the stream completes, and after that, later reads stay silent. onComplete runs on each read
 * that returns -1, and also before any exception is rethrown.
 */
package network.progress

import android.os.SystemClock
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import java.io.IOException

class TrackingSource(
    val owner: TrackedResponseBody,
    delegate: BufferedSource
) : ForwardingSource(delegate) {
    var bytesRead: Long = 0

    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long {
        try {
            val read = super.read(sink, byteCount)
            // A read that returns -1 signals end of stream and adds nothing to the count.
            bytesRead += if (read != -1L) read else 0L
            if (owner.listeners != null) {
                val now = SystemClock.elapsedRealtime()
                // Captured before the loop so that every listener is still notified on the
                // completing read, even after the first listener's pass sets finished.
                val wasFinished = owner.progress.finished
                for (listener in owner.listeners) {
                    val lastTimeDiff = now - listener.lastTime
                    // Fires at completion (all bytes read, or -1) or once this listener's interval
                    // has passed. Nothing fires on reads after the one that marked progress finished.
                    if (!wasFinished && (bytesRead == owner.cachedContentLength() || read == -1L || lastTimeDiff >= listener.interval)) {
                        if (bytesRead == owner.cachedContentLength() || read == -1L) {
                            // With an unknown length of -1, bytesRead can never match it, so only
                            // a -1 read marks completion.
                            owner.progress.finished = true
                        }
                        owner.progress.currentByteCount = bytesRead
                        owner.progress.totalByteCount = owner.cachedContentLength()
                        listener.invoke()
                        listener.lastTime = now
                    }
                }
            }

            if (read == -1L && owner.onComplete != null) {
                owner.onComplete.invoke()
            }
            return read
        } catch (e: Exception) {
            if (owner.onComplete != null) {
                owner.onComplete.invoke()
            }

            throw e
        }
    }
}
