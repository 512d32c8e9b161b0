/*
 * Holds a Handler bound to the main looper and reports whether the calling thread is the main
 * thread.
 */
package app.text

import android.os.Handler
import android.os.Looper

object MainThread2 {
    val mainHandler = Handler(Looper.getMainLooper())

    val isMainThread: Boolean
        get() = Thread.currentThread() == Looper.getMainLooper().thread
}
