/*
 * A single callback class whose behavior is chosen by kind. Kinds 0 and 2 take a UrlResult and
 * open its URL in a custom tab with that result's timeout and header. Kind 1 and every other value
 * take an error string, log it and open a fixed fallback address with a zero timeout and no
 * header. Kind 2 and the default branch also write step-by-step logs, which kinds 0 and 1 omit.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import android.app.Activity;
import android.util.Log;

import kotlin.Unit;

public final class WebViewUrlCallback implements Callback {
    public final int kind;
    public final Activity activity;
    public final CustomTabLaunchCallback launchCallback;

    public WebViewUrlCallback(Activity activity, CustomTabLaunchCallback launchCallback, int kind) {
        this.kind = kind;
        this.launchCallback = launchCallback;
        this.activity = activity;
    }

    @Override // com.fenrilor.skins.emotes.getdiamondguide.skinemotes.Callback
    public final Object invoke(Object obj) {
        // The argument must have the type that its kind expects, a UrlResult or a String,
        // otherwise the cast throws ClassCastException.
        switch (kind) {
            case 0:
                UrlResult urlResult = (UrlResult) obj;
                DiamondGuideUtils.checkParameterNotNull(urlResult, "urlResult");
                // The timeout, URL and header all come from the same result, so the header is
                // passed as null when the result has none.
                CoroutineUtils.launchCustomTab(urlResult.timeout, this.activity, this.launchCallback, urlResult.url, urlResult.xrHeader);
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                DiamondGuideUtils.checkParameterNotNull(str, "error");
                Log.e("WebViewHelper", "Error getting URL: " + str);
                // The error text is only logged. The launch itself is the same as in the default
                // branch, with a zero timeout and no header.
                CoroutineUtils.launchCustomTab(0L, this.activity, this.launchCallback, "https://www.fallback-site.example/", null);
                return Unit.INSTANCE;
            case 2:
                UrlResult urlResult2 = (UrlResult) obj;
                DiamondGuideUtils.checkParameterNotNull(urlResult2, "urlResult");
                Log.i("WebViewHelper", "[API] SUCCESS: Got URL from API: " + urlResult2.url);
                Log.i("WebViewHelper", "[API] Timeout: " + urlResult2.timeout + "ms, Has Header: " + (urlResult2.xrHeader != null));
                Log.i("WebViewHelper", "[LAUNCH] About to call launchCustomTab()");
                CoroutineUtils.launchCustomTab(urlResult2.timeout, this.activity, this.launchCallback, urlResult2.url, urlResult2.xrHeader);
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                DiamondGuideUtils.checkParameterNotNull(str2, "error");
                Log.e("WebViewHelper", "[API] ERROR: Failed to get URL: " + str2);
                Log.e("WebViewHelper", "[API] Using fallback URL: https://www.fallback-site.example/");
                Log.i("WebViewHelper", "[LAUNCH] About to call launchCustomTab() with fallback URL");
                // Any kind other than 0, 1 or 2 ends up here, so an unexpected kind is treated as
                // an error string.
                CoroutineUtils.launchCustomTab(0L, this.activity, this.launchCallback, "https://www.fallback-site.example/", null);
                return Unit.INSTANCE;
        }
    }
}
