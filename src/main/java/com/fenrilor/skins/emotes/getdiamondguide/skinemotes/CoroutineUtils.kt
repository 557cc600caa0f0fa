package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Browser
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberObserver
import androidx.core.os.bundleOf

object CoroutineUtils {
    /**
     * Opens a Custom Tab on url once timeout ms have passed on the main thread, sending header (when
     * there is one) as X-Requested-With, then tells launchCallback.
     */
    @JvmStatic fun launchCustomTab(timeout: Long, activity: Activity, launchCallback: CustomTabLaunchCallback, url: String, header: String?) {
        Handler(Looper.getMainLooper()).postDelayed({
            val customTabsIntent = CustomTabsIntent.Builder().build()
            if (header != null) customTabsIntent.intent.putExtra(Browser.EXTRA_HEADERS, bundleOf("X-Requested-With" to header))
            customTabsIntent.launchUrl(activity, Uri.parse(url))
            launchCallback.onLaunched()
        }, timeout)
    }

    /** A keyed effect: action runs once the calling composition is applied, and again after key changes. */
    @JvmStatic fun Effect(key: Int, composer: Composer, action: Action, flag: Boolean) {
        val changed = composer.changed(key)
        if (changed || composer.rememberedValue() === Composer.Empty) composer.updateRememberedValue(object : RememberObserver {
            override fun onRemembered() { action.invoke() }
            override fun onForgotten() {}
            override fun onAbandoned() {}
        })
    }
}
