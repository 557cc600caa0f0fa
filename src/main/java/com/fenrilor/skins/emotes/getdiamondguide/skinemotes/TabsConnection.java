package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import android.content.ComponentName;
import android.content.Context;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

/** The Custom Tabs service connection of the pre-warm: warms the browser up once connected. */
public final class TabsConnection extends CustomTabsServiceConnection {
    public TabsConnection(Context context) {
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        client.warmup(0L);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
