/*
 * Stand-in for Google's datatransport library class (an outside analytics transport, not in this
 * app's build). Only the task that app.dispatch.RunnableDispatcher names is here; nothing in the
 * app schedules it.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class WorkInitializer {
    public static void o0O0oOoOo0OOOO00OO0O(WorkInitializer initializer) {
    }
}
