/*
 * Connects one DivTimer to a Div2View: its tick-count and duration expressions are observed and
 * copied into a VariableUpdater, which calls back with time-left values. Each callback hands the
 * timer id and the value, as text, to divView on the main thread. Tick and end callbacks also run
 * the timer's configured actions there, posting to the main handler when invoked from another
 * thread. While divView is null, these view calls and actions are skipped.
 */
package div.timer

import app.div.DivActionHandler
import app.json.parse.DivTimer
import app.text.MainThread2
import com.yandex.div.core.view2.Div2View
import errors.ErrorCollector
import expressions.ExpressionResolver

class TimerBinder(
    val timer: DivTimer,
    val actionHandler: DivActionHandler,
    val errorCollector: ErrorCollector,
    val expressionResolver: ExpressionResolver,
) {

    val timerId = timer.id

    val onTickActions = timer.tickActions
    val onEndActions = timer.endActions

    val variableUpdater = VariableUpdater(
        timer.variableName,
        this::updateTimerVariable,
        this::updateTimerVariable,
        this::onEnd,
        this::onTick,
        errorCollector
    )

    var started = false
    var divView: Div2View? = null

    init {
        timer.variable.observe(expressionResolver) {
            syncVariables()
        }
        timer.duration?.observe(expressionResolver) {
            syncVariables()
        }
    }

    private fun syncVariables() {
        val ticks = timer.variable.evaluate(expressionResolver).toLong()
        variableUpdater.duration = timer.duration?.evaluate(expressionResolver)
        // zero means the tick count is not set
        variableUpdater.ticksLeft = ticks.takeIf { valRight ->
            valRight != 0L
        }
    }

    fun updateTimerVariable(timeLefts: Long) {
        // Without a timer id nothing is passed to the view, so the update is dropped.
        val id = timerId?:return
        if(MainThread2.isMainThread()){
            divView?.o00oo0o0000ooOOooO0(id,timeLefts.toString())
        } else {
            MainThread2.mainHandler.post {
                divView?.o00oo0o0000ooOOooO0(id, timeLefts.toString())
            }
        }
    }

    private fun onEnd(timeLeft: Long) {
        updateTimerVariable(timeLeft)
        if(MainThread2.isMainThread()){
            onEndActions?.forEach {
                divView?.let { it1 -> actionHandler.handleAction(it, it1) }
            }
        } else {
            // The posted runnable gets this binder, so the actions run later against whatever
            // divView is set then.
            MainThread2.mainHandler.post(TimerEndRunnable(this))
        }
    }

    private fun onTick(timeLeft: Long) {
        updateTimerVariable(timeLeft)
        if(MainThread2.isMainThread()){
            onTickActions?.forEach { action ->
                divView?.let { actionHandler.handleAction(action, it) }
            }
        } else {
            MainThread2.mainHandler.post(TimerTickRunnable(this))
        }
    }

}
