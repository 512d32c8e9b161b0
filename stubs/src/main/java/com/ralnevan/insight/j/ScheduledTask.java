package com.ralnevan.insight.j;

/** STAND-IN for the insight analytics SDK's scheduled task (an outside service). */
public interface ScheduledTask {
    void run();
}
