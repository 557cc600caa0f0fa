// Stand-ins for the R8-named kotlin/kotlinx coroutine classes that DiamondGuideUtils' yieldToDispatcher uses.
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job

// A dispatcher that runs blocks on executor; with no executor it is unconfined and only accepts yields.
// M = is dispatch needed, L = dispatch.
class ExecutorDispatcher(private val executor: Executor?) :
    AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {

    fun M(context: CoroutineContext): Boolean = executor != null

    fun L(context: CoroutineContext, block: Runnable) {
        if (executor != null) return executor.execute(block)
        val yieldContext = context[Xg0.m] ?: throw UnsupportedOperationException("An unconfined dispatcher can only dispatch a yield")
        yieldContext.l = true
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        Rn(this, continuation as Continuation<Any?>)
}

// A continuation resumed through its dispatcher o; run() resumes it with state q (n = 1: cancellable).
class Rn(@JvmField val o: ExecutorDispatcher, private val continuation: Continuation<Any?>) : Continuation<Any?>, Runnable {
    @JvmField var q: Any? = null
    @JvmField var n = 0

    override val context: CoroutineContext get() = continuation.context

    override fun resumeWith(result: Result<Any?>) {
        if (!o.M(context)) return continuation.resumeWith(result)
        q = result
        n = 0
        o.L(context, this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val state = q
        q = null
        continuation.resumeWith(
            when {
                n == 1 && context[Job]?.isActive == false -> Result.failure(CancellationException("Job was cancelled"))
                state is Result<*> -> state as Result<Any?>
                else -> Result.success(state)
            }
        )
    }

    fun h(e: Throwable) {
        val handler = context[CoroutineExceptionHandler] ?: throw e
        handler.handleException(context, e)
    }
}

// Marks a yield; l is set when an unconfined dispatcher was asked to dispatch it.
class Xg0(key: CoroutineContext.Key<Xg0>) : AbstractCoroutineContextElement(key) {
    @JvmField var l = false

    companion object {
        @JvmField val m = object : CoroutineContext.Key<Xg0> {}
    }
}

// A thread's unconfined event loop: o = queued tasks, m = use count (unconfined uses count 1 shl 32),
// P = enqueue, R/O = increment/decrement use, T = run one queued task.
class UnconfinedEventLoop {
    @JvmField var o: ArrayDeque<Runnable>? = null
    @JvmField var m = 0L

    fun P(task: Runnable) {
        (o ?: ArrayDeque<Runnable>().also { o = it }).addLast(task)
    }

    fun R(unconfined: Boolean) {
        m += if (unconfined) 1L shl 32 else 1L
    }

    fun O(unconfined: Boolean) {
        m -= if (unconfined) 1L shl 32 else 1L
    }

    fun T(): Boolean {
        val task = o?.removeFirstOrNull() ?: return false
        task.run()
        return true
    }
}

object O90 {
    private val loops = ThreadLocal.withInitial { UnconfinedEventLoop() }
    fun a(): UnconfinedEventLoop = loops.get()
}
