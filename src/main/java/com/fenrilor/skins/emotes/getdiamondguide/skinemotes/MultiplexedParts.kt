// The captured objects and helpers of MultiplexedLambda's kinds 1 to 5 and its default kind.
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine

/** Kind 1's rule: 18 tests two rectangles for overlap, any other kind whether the first one's top-left corner lies in the second. */
class RectFilter(@JvmField val kind: Int)

// Kind 2: a holder of state that caches the updates it is told of, tells its listener, and keeps the events.
interface Update

interface Event

fun interface UpdateObserver {
    fun onChanged(update: Update)
}

class StateHolder(@JvmField val listener: UpdateObserver) {
    @JvmField var cache: ObjectSet? = null
    @JvmField val events = ArrayList<Event>()

    fun handleEvent(event: Event) {
        events += event
    }
}

object ObjectSetSupport {
    const val initMarker = 0
}

// Kind 3: a waiter that collects changed objects while it is Idle or later and then resumes whoever awaits them.
enum class RunState { ShutDown, Inactive, Idle, PendingWork }

/** A state object that tells which kinds of readers (1 composition, 4 snapshot flows) it was read in. */
fun interface Gate {
    fun allows(readerKind: Int): Boolean
}

class IdleWaiter {
    @JvmField val lock = Any()
    @JvmField val state = MutableStateFlow(RunState.Idle)
    @JvmField val pending = ObjectSet()
    private var waiting: Continuation<Unit>? = null

    /** The continuation awaiting pending objects, taken once; called under lock. */
    fun takeContinuation(): Any? = waiting.also { waiting = null }

    /** Returns once pending holds objects. */
    suspend fun awaitPending() = suspendCancellableCoroutine { continuation ->
        val ready = synchronized(lock) { pending.set.isNotEmpty().also { if (!it) waiting = continuation } }
        if (ready) continuation.resume(Unit)
    }
}

// Kind 5: a collector of the applied sets that snapshot flows read.
fun interface SetReceiver {
    fun receive(set: Set<*>)
}

class SetCollector(@JvmField val channel: Channel<Set<*>> = Channel(Channel.UNLIMITED)) : SetReceiver {
    override fun receive(set: Set<*>) {
        channel.trySend(set)
    }
}

// Default kind: a holder that gathers the sets of changed objects (ref: null, one Set, or a List of Sets) and has its
// callback run a DeferredLambda that hands them to listener.
class ListenerHolder(@JvmField val callback: Callback, private val listener: (Set<*>) -> Unit) {
    @JvmField val ref = AtomicReference<Any?>()
    private val scheduled = AtomicBoolean()

    /** True once for each batch: no other notification is sent until the DeferredLambda has drained it. */
    fun shouldNotify() = scheduled.compareAndSet(false, true)

    fun drain() {
        scheduled.set(false)
        when (val changes = ref.getAndSet(null)) {
            is Set<*> -> listener(changes)
            is List<*> -> changes.forEach { listener(it as Set<*>) }
        }
    }
}

/** Drains holder's changes (kind 7 of a merged lambda class: the only kind the app builds). */
class DeferredLambda(kind: Int, private val holder: ListenerHolder) : () -> Unit {
    override fun invoke() = holder.drain()
}

object CollectionBuilders {
    @JvmStatic fun listOf(vararg sets: Set<*>): List<Set<*>> = sets.asList()
}

object CollectionOps {
    @JvmStatic fun plus(collection: Collection<*>, elements: Iterable<*>): List<Any?> = collection + elements
}

object ListWrappers {
    @JvmStatic fun wrap(set: Set<*>): List<Set<*>> = listOf(set)
}

object ErrorReporter {
    @JvmStatic fun report(message: String): Nothing = throw IllegalStateException(message)
}

class UnexpectedStateError : RuntimeException()

// Kind 4: the flow check of an emission's coroutine context against the collector's (map).
class ContextStore(@JvmField val map: CoroutineContext)

object ContextKeys {
    @JvmField val JOB: CoroutineContext.Key<Job> = Job
}

object ScopedJobFields {
    @JvmField val PARENT: AtomicReferenceFieldUpdater<ScopedJob, Any> =
        AtomicReferenceFieldUpdater.newUpdater(ScopedJob::class.java, Any::class.java, "parentHandle")
}
