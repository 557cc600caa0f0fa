/*
 * Each test builds a MultiplexedLambda whose first argument picks one of six behaviors for the
 * wrapped object. The test then calls its two-argument invoke directly or, for selector 4, hands
 * it to CoroutineContext.fold as the operation. Selectors 3 and 5 get their input both as Kotlin
 * Sets and as ObjectSetView wrappers.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import android.graphics.RectF
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MultiplexedLambdaTest {
    /**
     * The idle waiter is expected to keep elements gated like readIn1 and to drop those gated like
     * readIn4.
     */
    private val readIn1 = Gate { it == 1 }
    private val readIn4 = Gate { it == 4 }

    /**
     * Builds the ObjectSetView input shape from the given elements, in order.
     */
    private fun view(vararg elements: Any) = ObjectSetView(ObjectSet().apply { elements.forEach(::add) })

    @Test
    fun rectFilterTestsOverlapForKind18AndTheTopLeftCornerOtherwise() {
        fun matches(kind: Int, a: RectF, b: RectF) = MultiplexedLambda(1, RectFilter(kind)).invoke(a, b) as Boolean
        val box = RectF(0f, 0f, 10f, 10f)
        // Kind 18 needs a real overlap: (9,9)-(20,20) shares 9..10 with box, but a rectangle that
        // only touches its right edge fails.
        assertEquals(true, matches(18, RectF(9f, 9f, 20f, 20f), box))
        assertEquals(false, matches(18, RectF(10f, 0f, 20f, 10f), box))
        // Kind 0 checks only the first rectangle's top-left corner, from 0 inclusive to 10
        // exclusive on each axis: (0,0) and (9.5,9.5) pass, while x=10, y=10 and x=-1 fail.
        assertEquals(true, matches(0, RectF(0f, 0f, 50f, 50f), box))
        assertEquals(true, matches(0, RectF(9.5f, 9.5f, 50f, 50f), box))
        assertEquals(false, matches(0, RectF(10f, 5f, 50f, 50f), box))
        assertEquals(false, matches(0, RectF(5f, 10f, 50f, 50f), box))
        assertEquals(false, matches(0, RectF(-1f, 5f, 50f, 50f), box))
    }

    @Test
    fun stateHolderCachesUpdatesTellsItsListenerAndKeepsEvents() {
        val told = ArrayList<Update>()
        val holder = StateHolder { told += it }
        val first = object : Update {}
        val second = object : Update {}
        val event = object : Event {}
        val lambda = MultiplexedLambda(2, holder)
        lambda.invoke(null, first)
        // The cache appears with the first update, and later updates reuse that same set.
        val cache = holder.cache!!
        lambda.invoke(null, second)
        lambda.invoke(null, event)
        lambda.invoke(null, "other")
        val scope = ComposeScope(object : androidx.compose.runtime.ScopeUpdateScope { override fun updateScope(block: (androidx.compose.runtime.Composer, Int) -> Unit) {} }).apply { updateScope = { _, _ -> } }
        lambda.invoke(null, scope)
        assertNull(scope.updateScope)
        assertSame(cache, holder.cache)
        assertEquals(setOf(first, second), ObjectSetView(cache).toSet())
        assertEquals(listOf(first, second), told)
        assertEquals(listOf(event), holder.events)
    }

    @Test
    fun idleWaiterCollectsWhatGatesLetThroughOnlyWhenIdleAndResumesItsWaiter() = runBlocking {
        val waiter = IdleWaiter()
        val lambda = MultiplexedLambda(3, waiter)
        waiter.state.value = RunState.Inactive
        lambda.invoke(setOf("a"), null)
        assertTrue(waiter.pending.set.isEmpty())
        waiter.state.value = RunState.Idle
        // Unconfined starts awaitPending at once, so it is already waiting when the elements below
        // arrive.
        val awaited = async(Dispatchers.Unconfined) { waiter.awaitPending() }
        lambda.invoke(setOf("a", readIn1, readIn4), null)
        lambda.invoke(view("b", readIn4), null)
        assertTrue(awaited.isCompleted)
        assertEquals(setOf("a", readIn1, "b"), ObjectSetView(waiter.pending).toSet())
        assertNull(waiter.takeContinuation())
    }

    @Test
    fun flowCheckCountsMatchingElementsAndRejectsEmissionsFromAnotherJob() {
        val collector = Job()
        val check = MultiplexedLambda(4, ContextStore(collector + Dispatchers.IO))
        fun fold(context: kotlin.coroutines.CoroutineContext) = context.fold(0, check) as Int
        // Both matching elements count from 0, giving 2, and nested ScopedJob wrappers still count
        // as the collector's job.
        assertEquals(2, fold(collector + Dispatchers.IO))
        assertEquals(2, fold(ScopedJob(ScopedJob(collector)) + Dispatchers.IO))
        // A different dispatcher yields a negative count, not an exception.
        assertTrue(fold(collector + Dispatchers.Default) < 0)
        val foreign = Job()
        for (job in listOf(foreign, ScopedJob(foreign), ScopedJob(null))) {
            // A foreign job, wrapped or not, and a wrapper holding no job all fail the emission
            // check.
            val error = assertThrows(IllegalStateException::class.java) { fold(job + Dispatchers.IO) }
            assertTrue(error.message!!.startsWith("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "))
        }
        assertEquals(1, MultiplexedLambda(4, ContextStore(Dispatchers.IO)).invoke(0, Dispatchers.IO))
    }

    @Test
    fun setCollectorReceivesTheWholeSetOnceAnElementIsReadInASnapshotFlow() {
        val collector = SetCollector()
        val lambda = MultiplexedLambda(5, collector)
        // The first three calls queue nothing: an empty set, and readIn1 alone as a Set or as a
        // view.
        lambda.invoke(emptySet<Any>(), null)
        lambda.invoke(setOf(readIn1), null)
        lambda.invoke(view(readIn1), null)
        val plain = setOf(readIn1, "a")
        val gated = view(readIn4, readIn1)
        lambda.invoke(plain, null)
        lambda.invoke(gated, null)
        // Sent sets arrive in call order as the same instances, not copies.
        assertSame(plain, collector.channel.tryReceive().getOrNull())
        assertSame(gated, collector.channel.tryReceive().getOrNull())
        assertTrue(collector.channel.isEmpty)
    }

    @Test
    fun listenerHolderGrowsFromOneSetToAListAndNotifiesOncePerBatch() {
        val sent = ArrayList<() -> Unit>()
        val heard = ArrayList<Set<*>>()
        @Suppress("UNCHECKED_CAST")
        val holder = ListenerHolder(Callback { sent += it as () -> Unit }) { heard += it }
        // One set is stored as is, further sets turn it into a list in arrival order, and only one
        // callback is posted per batch.
        val lambda = MultiplexedLambda(6, holder)
        val (a, b, c) = listOf(setOf(1), setOf(2), setOf(3))
        lambda.invoke(a, null)
        assertSame(a, holder.ref.get())
        lambda.invoke(b, null)
        assertEquals(listOf(a, b), holder.ref.get())
        lambda.invoke(c, null)
        assertEquals(listOf(a, b, c), holder.ref.get())
        assertEquals(1, sent.size)
        // The callback hands each stored set to the listener in order and empties the reference.
        sent.single()()
        assertEquals(listOf(a, b, c), heard)
        assertNull(holder.ref.get())
        // A reference holding neither a set nor a list makes invoke throw.
        holder.ref.set("stray")
        assertEquals("Unexpected notification", assertThrows(IllegalStateException::class.java) { lambda.invoke(a, null) }.message)
    }
}
