package com.pribelio.business.net

import android.os.Process

/** Runs the task on its thread at the given priority (a Process thread priority). */
class WrapperRunnable(private val priority: Int, private val runnable: Runnable) : Runnable {
    override fun run() {
        Process.setThreadPriority(priority)
        runnable.run()
    }
}
