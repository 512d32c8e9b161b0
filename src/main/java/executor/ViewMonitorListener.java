package executor;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Holds the scheduler that the lock-screen clock (OverseaDateView) ticks on.
 */
public final class ViewMonitorListener {
    public static final ScheduledThreadPoolExecutor POOL = new ScheduledThreadPoolExecutor(1, runnable -> {
        Thread thread = new Thread(runnable, "view-monitor");
        thread.setDaemon(true);
        return thread;
    });

    static {
        POOL.setRemoveOnCancelPolicy(true);
    }

    private ViewMonitorListener() {
    }
}
