package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Browser
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.os.bundleOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

object CoroutineUtils {
    /** kotlin's intercepted: the continuation wrapped by its context's dispatcher. */
    @JvmStatic fun <T> intercept(continuation: Continuation<T>) = continuation.intercepted()

    /**
     * Opens a Custom Tab on url once timeout ms have passed on the main thread, sending header (when
     * there is one) as X-Requested-With, then tells launchCallback.
     */
    @JvmStatic fun launchCustomTab(timeout: Long, activity: Activity, launchCallback: Resources2, url: String, header: String?) {
        Handler(Looper.getMainLooper()).postDelayed({
            val customTabsIntent = CustomTabsIntent.Builder().build()
            if (header != null) customTabsIntent.intent.putExtra(Browser.EXTRA_HEADERS, bundleOf("X-Requested-With" to header))
            customTabsIntent.launchUrl(activity, Uri.parse(url))
            launchCallback.onLaunched()
        }, timeout)
    }
}
