/*
 * Calls SuspendTask's two-argument invoke directly with a receiver and a no-op completion. The
 * last constructor argument selects the task: 1 logs an analytics event, 2 stores a preference and
 * 3 collects two flows. Results are read from invoke's return value and from the got list.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SuspendTaskTest {
    private val scope = CoroutineScope(Job())
    /**
     * Its result is never used; the tests read the return value of invoke instead.
     */
    private val completion = Continuation<Any?>(EmptyCoroutineContext) {}
    private val got = mutableListOf<Any?>()

    @Test
    fun id1LogsTheEventWithItsBundleOrAnEmptyOneAndSwallowsFailures() {
        val analytics = object : FirebaseAnalytics() {
            override fun logEvent(name: String, params: Bundle) {
                got += name to params.size()
            }
        }
        val bundle = Bundle().apply { putString("k", "v") }
        SuspendTask(analytics, "open", bundle, null, 1).invoke(scope, completion)
        // A null bundle is logged as an empty one, of size 0.
        SuspendTask(analytics, "tap", null, null, 1).invoke(scope, completion)
        assertEquals(listOf("open" to 1, "tap" to 0), got)
        val failing = object : FirebaseAnalytics() {
            override fun logEvent(name: String, params: Bundle) = throw IllegalStateException("down")
        }
        // The logging failure is swallowed, and invoke still returns Unit.
        assertSame(Unit, SuspendTask(failing, "open", null, null, 1).invoke(scope, completion))
    }

    @Test
    fun id2SetsThePreferenceOnTheEditedPrefs() {
        val prefs = MutablePrefs()
        assertSame(Unit, SuspendTask(PrefKey("last_seen"), 42L, null, 2).invoke(prefs, completion))
        assertEquals(mapOf(PrefKey("last_seen") to 42L), prefs.values)
    }

    @Test
    fun id3StartsBothFlowJobsAtOnceAndReturnsTheSecond() {
        val source = StateSource { mode -> flowOf("value$mode") }
        val job = SuspendTask(source, TransferCallback { mode, value -> got += mode to value }, null, 3).invoke(scope, completion)
        // got is checked right after invoke returns, so both collections, for modes 1 and 2, have
        // already finished, in that order.
        assertEquals(listOf(1 to "value1", 2 to "value2"), got)
        assertTrue(job is Job && job.isCompleted)
    }
}
