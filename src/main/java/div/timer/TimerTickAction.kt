/*
 * When invoked, reports a tick with the duration only if ticksLeft is positive, then always
 * reports finish, resets ticks, stops the timer and sets stage to 1.
 */
package div.timer

import kotlin.jvm.internal.Ref

class TimerTickAction(
    val ticksLeft: Ref.LongRef,
    val owner: VariableUpdater,
    val duration: Long,
) : () -> Unit {
    override fun invoke() {
        if (ticksLeft.element > 0) {
            owner.onTickValue(duration)
        }
        owner.onFinishValue(duration)
        owner.resetTicks()
        owner.stopTimer()
        owner.stage = 1
    }
}
