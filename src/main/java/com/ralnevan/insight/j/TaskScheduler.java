/*
 * Collects scheduled tasks once at construction and runs them in sequence on demand; a
 * PeriodicTask is registered only when ContextUtils accepts the context.
 */
package com.ralnevan.insight.j;

import android.content.Context;
import android.os.Handler;

import com.ralnevan.insight.l.ContextUtils;
import com.ralnevan.insight.l.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 定时任务
 */
public final class TaskScheduler {
    /**
     * Stays empty when the context check fails, so runAll then only logs a size of 0.
     */
    private List<ScheduledTask> tasks = new ArrayList<>(3);

    private TaskScheduler(Handler handler, Context context) {
        if (ContextUtils.isSupported(context)) {
            // The second argument, 15 * 1000L, is 15000.
            tasks.add(new PeriodicTask(handler, 0L, 15 * 1000L));
        }
    }

    public void runAll() {
        Logger.log((Object) new StringBuilder("[ScheduleTaskManager] execute, task size=")
                .append(tasks.size()).toString());
        for (ScheduledTask task : tasks) {
            // Catching Throwable keeps one failing task from stopping the tasks after it.
            try {
                task.run();
            } catch (Throwable e) {
            }
        }
    }

    /**
     * The constructor is private, so instances come only from here.
     */
    public static TaskScheduler create(Handler handler, Context context) {
        return new TaskScheduler(handler, context);
    }

}
