package div.timer

import android.os.Handler
import android.os.Looper
import kotlin.jvm.internal.Ref

/**
 * The ticker of a div timer: [restart] counts [duration] ms down on the main thread and at the end
 * runs a [TimerTickAction] (tick if ticks are left, then [onEnd], with the duration). [stage] is 0
 * from a (re)start and 1 once ended.
 */
class VariableUpdater(
    val name: String,
    val onEnd: (Long) -> Unit,
    val onTick: (Long) -> Unit,
) {
    var duration: Long? = null
    var ticksLeft: Long? = null
    var stage = 0

    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    fun onTickValue(value: Long) = onTick(value)

    fun onFinishValue(value: Long) = onEnd(value)

    fun resetTicks() {
        ticksLeft = null
    }

    fun stopTimer() {
        pending?.let(handler::removeCallbacks)
        pending = null
    }

    /** Without a duration the timer only stops. */
    fun restart() {
        stopTimer()
        stage = 0
        val total = duration ?: return
        val ticks = Ref.LongRef().apply { element = ticksLeft ?: 0L }
        val end = TimerTickAction(ticks, this, total)
        pending = Runnable { end() }.also { handler.postDelayed(it, total) }
    }
}
