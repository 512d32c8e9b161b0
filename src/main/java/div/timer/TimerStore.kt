/*
 * Keeps timer instances keyed by string in a synchronized map, alongside the action handler and
 * error collectors.
 */
package div.timer

import app.div.DivActionHandler
import errors.ErrorCollectors
import java.util.Collections

class TimerStore(
    val actionHandler: DivActionHandler,
    val errorCollectors: ErrorCollectors,
) {

    val timers = Collections.synchronizedMap(mutableMapOf<String, TimerInstance>())

}
