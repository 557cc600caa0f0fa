/*
 * Exercises hand-written coroutine pieces against the Kotlin coroutine intrinsics: ConfigAdsTask
 * run as a launched block, CoroutineJobImpl's join, SuspendContinuation, yieldToDispatcher with
 * ExecutorDispatcher, and CoroutineContinuation re-entering its owner. Most tests resume plain
 * Continuation lambdas that store the Result they get, so outcomes can be read without a running
 * dispatcher. The callback field records every ads and showAds pair it is handed in calls.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import com.fenrilor.skins.emotes.getdiamondguide.skinemotes.api.ConfigurationResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class CoroutineRuntimeTest {
    private val calls = mutableListOf<Pair<Any?, Any?>>()
    private val callback = BinaryFunction { ads, showAds -> calls += ads to showAds }

    /** What Java hands to launch as it is: a suspend lambda of the scope. */
    @Suppress("UNCHECKED_CAST")
    private fun block(task: ConfigAdsTask) = task as suspend CoroutineScope.() -> Unit

    @Test
    fun launchedConfigAdsTaskHandsAdsOrFallbackAndShowAdsToItsCallback() = runBlocking {
        // AnalyticsLogger's scope: a new job and a dispatcher, launched as it does.
        val scope = CoroutineScope(CoroutineJobImpl() + Dispatchers.IO)
        // join waits for each task, so calls holds both results in launch order.
        scope.launch(block = block(ConfigAdsTask(callback, arrayListOf("ad"), listOf("fallback"), ConfigurationResponse(show_ads = "yes"), null, 0))).join()
        // An empty ad list yields the fallback list, and a null configuration yields null for
        // showAds.
        scope.launch(block = block(ConfigAdsTask(callback, arrayListOf<Any>(), listOf("fallback"), null, null, 1))).join()
        assertEquals(listOf(listOf("ad") to "yes", listOf("fallback") to null), calls)
    }

    @Test
    fun configAdsTaskFailsBeforeItsCallbackOnAFailedResult() {
        var outcome: Result<Any?>? = null
        // The completion stores the outcome so the failure can be read directly.
        val task = ConfigAdsTask(callback, arrayListOf("ad"), emptyList<Any>(), null, Continuation(EmptyCoroutineContext) { outcome = it }, 0)
        task.resumeWith(Result.failure(IllegalStateException("no config")))
        assertEquals("no config", outcome!!.exceptionOrNull()!!.message)
        assertTrue(calls.isEmpty())
    }

    @Test
    fun joinResumesThroughSuspendContinuationWhenTheJobCompletes() {
        val job = CoroutineJobImpl()
        var joined: Result<Any?>? = null
        val waiter = SuspendContinuation(Continuation<Any?>(EmptyCoroutineContext) { joined = it }, EmptyCoroutineContext)
        // The job is not complete, so join suspends and returns the marker without resuming the
        // waiter.
        assertSame(COROUTINE_SUSPENDED, job.join(waiter))
        assertNull(joined)
        (job as CompletableJob).complete()
        // Completing the job resumes the waiter with Unit.
        assertEquals(Result.success(Unit), joined)
        // a completed job is joined at once
        assertSame(Unit, CoroutineJobImpl().apply { cancel() }.join(SuspendContinuation(Continuation<Any?>(EmptyCoroutineContext) {}, EmptyCoroutineContext)))
    }

    @Test
    fun suspendContinuationResumesItsCallerWithAFailure() {
        var resumed: Result<Any?>? = null
        val failure = IllegalStateException("failed")
        SuspendContinuation(Continuation<Any?>(EmptyCoroutineContext) { resumed = it }, EmptyCoroutineContext).resumeWith(Result.failure(failure))
        assertSame(failure, resumed!!.exceptionOrNull())
    }

    @Test
    fun yieldToDispatcherDispatchesOrGoesOnWhenUnconfinedAndIdle() {
        val queued = mutableListOf<Runnable>()
        val got = mutableListOf<Any?>()
        // Starts a coroutine with the dispatcher as its whole context; it records what
        // yieldToDispatcher resumes with, then hands after to the completion, which records it
        // too.
        fun yieldOn(dispatcher: ExecutorDispatcher) = suspend { got += suspendCoroutineUninterceptedOrReturn<Any?> { yieldToDispatcher(it) }; "after" }
            .createCoroutineUnintercepted(Continuation(dispatcher) { got += it.getOrNull() }).resume(Unit)
        // This dispatcher only queues its runnable, so nothing runs until the queue is run.
        yieldOn(ExecutorDispatcher { queued += it })
        assertTrue(got.isEmpty())
        queued.single().run()
        assertEquals(listOf(Unit, "after"), got)
        got.clear()
        // With a null executor the coroutine goes on at once on this thread.
        yieldOn(ExecutorDispatcher(null))
        assertEquals(listOf(Unit, "after"), got)
        // With a task already waiting on this thread's unconfined loop, the coroutine runs there once.
        got.clear()
        var ran = false
        // Queues a task on this thread's unconfined loop before yielding.
        ThreadLocalEventLoop.eventLoop.dispatchUnconfined(Runnable { ran = true })
        yieldOn(ExecutorDispatcher(null))
        assertEquals(listOf(Unit, "after"), got)
        // The yield ran the waiting task as well as the coroutine.
        assertTrue(ran)
    }

    @Test
    fun coroutineContinuationReentersItsOwnerFlaggedAsAResumption() {
        var done: Result<Any?>? = null
        lateinit var frame: CoroutineContinuation
        val owner = object : SuspendingSource {
            // When re-entered, the owner reads back the frame's stored result and label.
            override suspend fun execute(arg: Any?): Any? = "${frame.result} ${frame.label}"
        }
        frame = CoroutineContinuation(owner, Continuation(EmptyCoroutineContext) { done = it })
        frame.resumeWith(Result.success("r"))
        // The result r comes back with the label at Int.MIN_VALUE, the resumption flag.
        assertEquals("r ${Int.MIN_VALUE}", done!!.getOrNull())
    }
}
