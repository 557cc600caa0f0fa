// Stand-ins for kotlinx.coroutines' internal dispatch classes (R8-named in the code) that DiamondGuideUtils' yieldToDispatcher uses.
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
class ExecutorDispatcher(private val executor: Executor?) :
    AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {

    fun isDispatchNeeded(context: CoroutineContext): Boolean = executor != null

    fun dispatch(context: CoroutineContext, block: Runnable) {
        if (executor != null) return executor.execute(block)
        val yieldContext = context[YieldContext.Key] ?: throw UnsupportedOperationException("An unconfined dispatcher can only dispatch a yield")
        yieldContext.dispatcherWasUnconfined = true
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation(this, continuation as Continuation<Any?>)
}

// A continuation resumed through its dispatcher; run() resumes it with its state (resumeMode 1: cancellable).
class DispatchedContinuation(@JvmField val dispatcher: ExecutorDispatcher, private val continuation: Continuation<Any?>) : Continuation<Any?>, Runnable {
    @JvmField var state: Any? = null
    @JvmField var resumeMode = 0

    override val context: CoroutineContext get() = continuation.context

    override fun resumeWith(result: Result<Any?>) {
        if (!dispatcher.isDispatchNeeded(context)) return continuation.resumeWith(result)
        state = result
        resumeMode = 0
        dispatcher.dispatch(context, this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val state = this.state
        this.state = null
        continuation.resumeWith(
            when {
                resumeMode == 1 && context[Job]?.isActive == false -> Result.failure(CancellationException("Job was cancelled"))
                state is Result<*> -> state as Result<Any?>
                else -> Result.success(state)
            }
        )
    }

    fun handleFatalException(e: Throwable) {
        val handler = context[CoroutineExceptionHandler] ?: throw e
        handler.handleException(context, e)
    }
}

// Marks a yield; dispatcherWasUnconfined is set when an unconfined dispatcher was asked to dispatch it.
class YieldContext(key: CoroutineContext.Key<YieldContext>) : AbstractCoroutineContextElement(key) {
    @JvmField var dispatcherWasUnconfined = false

    companion object {
        @JvmField val Key = object : CoroutineContext.Key<YieldContext> {}
    }
}

// A thread's unconfined event loop: its queued tasks and its use count (an unconfined use counts 1 shl 32).
class UnconfinedEventLoop {
    @JvmField var unconfinedQueue: ArrayDeque<Runnable>? = null
    @JvmField var useCount = 0L

    fun dispatchUnconfined(task: Runnable) {
        (unconfinedQueue ?: ArrayDeque<Runnable>().also { unconfinedQueue = it }).addLast(task)
    }

    fun incrementUseCount(unconfined: Boolean) {
        useCount += if (unconfined) 1L shl 32 else 1L
    }

    fun decrementUseCount(unconfined: Boolean) {
        useCount -= if (unconfined) 1L shl 32 else 1L
    }

    // Runs one queued task; false when none was queued.
    fun processUnconfinedEvent(): Boolean {
        val task = unconfinedQueue?.removeFirstOrNull() ?: return false
        task.run()
        return true
    }
}

object ThreadLocalEventLoop {
    private val loops = ThreadLocal.withInitial { UnconfinedEventLoop() }
    val eventLoop: UnconfinedEventLoop get() = loops.get()
}
