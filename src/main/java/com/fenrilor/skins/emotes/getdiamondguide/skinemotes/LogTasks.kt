package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// AnalyticsLogger's logging tasks, launched on its scope. completion is a suspend lambda's slot;
// launch supplies its own. As in SuspendTask id 1, a failing logEvent is logged, not rethrown.

private fun logSafely(analytics: FirebaseAnalytics, event: String?, params: Bundle) {
    try {
        analytics.logEvent(event, params)
        Log.d("FirebaseAnalytics", "Event logged: $event")
    } catch (e: Exception) {
        Log.e("FirebaseAnalytics", "Error logging event", e)
    }
}

/** Logs the event name with no parameters (kind 0 logEvent, 2 logNamedEvent). */
class LogEventTask(private val analytics: FirebaseAnalytics, private val name: String?, completion: Continuation<Unit>?, kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = logSafely(analytics, name, Bundle())
}

/**
 * Logs an item event: kind 0 item_event, 1 select_item, 2 item_action, each with item_name and
 * item_category (the second value, may be null); 3 screen_view with screen_name and screen_class.
 */
class LogItemTask(private val analytics: FirebaseAnalytics, private val name: String?, private val value: String?, completion: Continuation<Unit>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = logSafely(
        analytics,
        arrayOf("item_event", "select_item", "item_action", "screen_view")[kind],
        if (kind == 3) bundleOf("screen_name" to name, "screen_class" to value) else bundleOf("item_name" to name, "item_category" to value),
    )
}
