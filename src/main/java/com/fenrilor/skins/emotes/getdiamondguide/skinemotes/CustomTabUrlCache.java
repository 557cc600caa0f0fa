/*
 * Caches a fetched URL and an optional header in private shared preferences, together with the
 * time they were saved. resolveUrl delivers a cached entry at once if it is less than an hour old
 * and starts a background refresh. Otherwise a fetch coroutine receives the caller's callbacks.
 * All fetches run in one shared scope on the IO dispatcher.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CustomTabUrlCache {
    /**
     * Nothing in this class cancels the scope's job, so launched fetches can keep running after
     * the caller is gone.
     */
    public static final CoroutineScope scope;

    static {
        CoroutineJob job = new CoroutineJobImpl();
        scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO()));
    }

    public static final void saveUrl(Context context, UrlResult urlResult) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("chrome_custom_tab_url_prefs", Context.MODE_PRIVATE);
        DiamondGuideUtils.checkNotNullWithSuffix(sharedPreferences, "getSharedPreferences(...)");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("cached_url", urlResult.url);
        editor.putString("cached_xr_header", urlResult.xrHeader);
        // The timestamp is written in the same edit as the URL and header, so the age check
        // measures time since the last save.
        editor.putLong("cache_timestamp", System.currentTimeMillis());
        // apply updates the in-memory preferences immediately and writes to disk in the
        // background, so a loadUrl right after this call sees the new values.
        editor.apply();
    }

    public static UrlResult loadUrl(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("chrome_custom_tab_url_prefs", Context.MODE_PRIVATE);
        DiamondGuideUtils.checkNotNullWithSuffix(sharedPreferences, "getSharedPreferences(...)");
        String string = sharedPreferences.getString("cached_url", null);
        String string2 = sharedPreferences.getString("cached_xr_header", null);
        // Returns null when no URL is stored. The header may be null even when a URL is present.
        return string != null ? new UrlResult(string, 12, string2) : null;
    }

    public static void resolveUrl(Context context, String requestKey, Callback onSuccess, Callback onError) {
        DiamondGuideUtils.checkParameterNotNull(context, "context");
        UrlResult cached = loadUrl(context);
        CoroutineScope coroutineScope = scope;
        if (cached != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("chrome_custom_tab_url_prefs", Context.MODE_PRIVATE);
            DiamondGuideUtils.checkNotNullWithSuffix(sharedPreferences, "getSharedPreferences(...)");
            // A cached URL younger than one hour is used right away and refreshed in the background
            if (System.currentTimeMillis() - sharedPreferences.getLong("cache_timestamp", 0L) < 3600000) {
                Log.d("ChromeCustomTabUrlManager", "Using cached URL: " + cached);
                onSuccess.invoke(cached);
                // This refresh is given null callbacks, so it cannot call onSuccess a second time
                // or call onError.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChromeCustomTabUrlFetchCoroutine(context, requestKey, null, null, null));
                return;
            }
        }
        // Runs when the cache is empty or stale. The caller's callbacks go to the fetch, so any
        // result reaches them only after the coroutine finishes.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChromeCustomTabUrlFetchCoroutine(context, requestKey, onSuccess, onError, null));
    }
}
