package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Browser;

import androidx.browser.customtabs.CustomTabsIntent;

public final class CoroutineUtils {
    /**
     * Opens a Custom Tab on url once timeout ms have passed on the main thread, sending header (when
     * there is one) as X-Requested-With, then tells launchCallback.
     */
    public static void launchCustomTab(long timeout, Activity activity, Resources2 launchCallback, String url, String header) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            if (header != null) {
                Bundle headers = new Bundle();
                headers.putString("X-Requested-With", header);
                customTabsIntent.intent.putExtra(Browser.EXTRA_HEADERS, headers);
            }
            customTabsIntent.launchUrl(activity, Uri.parse(url));
            launchCallback.onLaunched();
        }, timeout);
    }
}
