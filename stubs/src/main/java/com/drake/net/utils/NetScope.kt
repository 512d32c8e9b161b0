// STAND-IN for the Net library (com.drake.net, not served): a scope that runs its block on the main
// thread, suspends on network calls (run on a worker thread) and drops the block when the owner's
// lifecycle reaches the given event.
package com.drake.net.utils

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.concurrent.thread
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.startCoroutine
import kotlin.coroutines.suspendCoroutine

class NetScope internal constructor() {
    private val main = Handler(Looper.getMainLooper())

    @Volatile
    var isCancelled = false
        private set

    fun cancel() {
        isCancelled = true
    }

    suspend fun <T> onWorker(work: () -> T): T = suspendCoroutine { cont ->
        thread(name = "net") {
            val result = runCatching(work)
            main.post {
                if (!isCancelled) {
                    result.fold({ cont.resume(it) }, { cont.resumeWithException(it) })
                }
            }
        }
    }
}

fun Fragment.scopeNetLife(lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_STOP, block: suspend NetScope.() -> Unit): NetScope {
    val scope = NetScope()
    lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == lifeEvent) scope.cancel() })
    block.startCoroutine(scope, Continuation(EmptyCoroutineContext) { it.exceptionOrNull()?.printStackTrace() })
    return scope
}
