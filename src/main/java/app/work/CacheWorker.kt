package app.work

import android.content.Context
import java.util.concurrent.TimeUnit

class CacheWorker(val context: Context, params: EmptyMarker) {

    init {
        // The executor is always null here, so construction fails.
        throw NullPointerException("Parameter specified as non-null is null: parameter executor")
    }

    companion object {
        /**
         * One day in milliseconds is 86,400,000.
         */
        private val CLEANUP_INTERVAL_MS = TimeUnit.DAYS.toMillis(1)
    }
}
