/*
 * Looks for Chrome among the Custom Tabs providers and binds the connection to its service,
 * returning whether binding started.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsClient;

import java.util.List;

/** Binds Chrome's Custom Tabs service, where Chrome offers one. */
public final class TabsBinder {
    public static boolean bind(Context context, TabsConnection connection) {
        // A null result means Chrome is absent or offers no Custom Tabs service.
        String chrome = CustomTabsClient.getPackageName(context, List.of("com.android.chrome"), true);
        return chrome != null && CustomTabsClient.bindCustomTabsService(context, chrome, connection);
    }
}
