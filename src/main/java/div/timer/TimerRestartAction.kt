/*
 * Function object that restarts its VariableUpdater each time it is invoked.
 */
package div.timer

class TimerRestartAction(val owner: VariableUpdater): () -> Unit {
    override fun invoke() {
        owner.restart()
    }
}
