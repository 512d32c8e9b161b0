package listener

/**
 * Told of upload/download progress by network/progress (the tracked body holds the bytes so far);
 * called at most once every [interval] ms, and always at completion. [lastTime] is the
 * SystemClock.elapsedRealtime() of its last call.
 */
abstract class ProgressListener(val interval: Long = 500) : () -> Unit {
    var lastTime: Long = 0
}
