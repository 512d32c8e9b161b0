/*
 * Creates threads named with a fixed prefix and a counter starting at 0, and wraps each runnable
 * in WrapperRunnable with the priority given at construction.
 */
package com.pribelio.business.net

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class PriorityThreadFactory(private val mPriority: Int) : ThreadFactory {

    private val mNumber: AtomicInteger = AtomicInteger()
    private val mName: String = "Oversea"

    override fun newThread(runnable: Runnable): Thread {
        val wrapper = WrapperRunnable(mPriority, runnable)
        return Thread(wrapper, mName + "-" + mNumber.getAndIncrement())
    }
}
