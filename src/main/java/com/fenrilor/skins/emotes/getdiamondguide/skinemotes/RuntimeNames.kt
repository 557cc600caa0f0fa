// kotlin's and kotlinx.coroutines' runtime pieces under the names the Java files reach them by, and
// the small types SuspendTask and CoroutineContinuation name.
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

class UnitValue private constructor() {
    companion object {
        @JvmField val INSTANCE = Unit
    }
}

object UnitResult {
    @JvmField val VALUE = Unit
}

// The unused dispatcher locals read Dispatchers.Default; the app's scopes run on Dispatchers.IO.
object TaskDispatchers {
    @JvmField val defaultDispatcher = Dispatchers.Default
}

object DispatcherProvider {
    @JvmField val primary = Dispatchers.Default
}

object ContextElements {
    @JvmField val scopeElement = Dispatchers.IO
}

object DispatcherHolder {
    @JvmField val dispatcher = Dispatchers.IO
}

object CoroutineContexts {
    /** A new root job (kotlinx's Job()); the program's CoroutineJob. */
    @JvmStatic fun newJob(): CoroutineJob = CoroutineJobImpl()

    @JvmStatic fun plus(job: CoroutineContext, element: CoroutineContext) = job + element
}

object ScopeFactory {
    /** kotlinx's CoroutineScope(context). */
    @JvmStatic fun createScope(context: CoroutineContext) = CoroutineScope(context)

    @JvmStatic fun create(context: CoroutineContext) = createScope(context)
}

object StartMode {
    @JvmField val UNDISPATCHED = CoroutineStart.UNDISPATCHED
}

object CoroutineLauncher {
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        LayoutUtils.launch(scope, context, start, block, defaults)
}

object ContinuationUtils {
    @JvmStatic fun <T> intercepted(continuation: Continuation<T>) = CoroutineUtils.intercept(continuation)
}

object CollectionsUtilsKotlin {
    /** kotlin's joinToString; null arguments take its defaults (mask 63: all of them). */
    @JvmStatic fun joinToString(values: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, transform: ((Any?) -> CharSequence)?, defaults: Int) =
        values.joinToString(separator ?: ", ", prefix ?: "", postfix ?: "", transform = transform)
}

/** The suspend call that CoroutineContinuation drives: it re-enters execute with itself. */
interface SuspendingSource {
    suspend fun execute(arg: Any?): Any?
}

/** What CoroutineContinuation keeps across a suspension besides its source. */
interface PendingHandler

/** DataStore's Preferences.Key: the name a preference is stored under. */
data class PrefKey(val name: String)

/** DataStore's MutablePreferences, as far as SuspendTask id 2 writes one. */
class MutablePrefs {
    @JvmField val values = HashMap<PrefKey, Any?>()

    operator fun set(key: PrefKey, value: Any?) {
        values[key] = value
    }
}

/** SuspendTask id 3's source: a flow for each FlowJob mode (1 and 2). */
fun interface StateSource {
    fun flow(mode: Int): Flow<Any?>
}

/** Takes each value a FlowJob collects, with the job's mode. */
fun interface TransferCallback {
    fun transfer(mode: Int, value: Any?)
}

/**
 * One of SuspendTask id 3's jobs: collects source's flow for mode into callback. completion is a
 * suspend lambda's slot; launch supplies its own.
 */
class FlowJob(private val source: StateSource, private val callback: TransferCallback, completion: Continuation<Unit>?, private val mode: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = source.flow(mode).collect { callback.transfer(mode, it) }
}
