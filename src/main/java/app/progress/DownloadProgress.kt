/*
 * Holds mutable byte counts and a completion flag for one download, with a readable toString for
 * logging.
 */
package app.progress

import android.os.SystemClock

class DownloadProgress() {

    var currentByteCount: Long = 0
    var totalByteCount: Long = 0
    var finished: Boolean = false

    init {
        SystemClock.elapsedRealtime()
    }

    override fun toString(): String {
        return "Progress(currentByteCount=$currentByteCount, totalByteCount=$totalByteCount, finish=$finished)"
    }

}
