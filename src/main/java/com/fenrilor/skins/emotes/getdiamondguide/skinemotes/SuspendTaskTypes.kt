// The small types that SuspendTask and CoroutineContinuation work with.
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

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
