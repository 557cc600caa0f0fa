package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsClient;

/** Binds Chrome's Custom Tabs service. */
public final class TabsBinder {
    public static boolean bind(Context context, TabsConnection connection) {
        return CustomTabsClient.bindCustomTabsService(context, "com.android.chrome", connection);
    }
}
