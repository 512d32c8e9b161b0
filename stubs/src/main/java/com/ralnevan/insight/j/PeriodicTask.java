package com.ralnevan.insight.j;

import android.os.Handler;

/**
 * STAND-IN for the insight analytics SDK's periodic task (an outside service; it has nothing to
 * send here): run() starts it after the delay on the handler, and it repeats every period.
 */
public class PeriodicTask implements ScheduledTask {
    public final Handler handler;
    public final long delay;
    public final long period;
    public int runs;
    private boolean started;

    public PeriodicTask(Handler handler, long delay, long period) {
        this.handler = handler;
        this.delay = delay;
        this.period = period;
    }

    @Override
    public void run() {
        if (!started) {
            started = true;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    runs++;
                    handler.postDelayed(this, period);
                }
            }, delay);
        }
    }
}
