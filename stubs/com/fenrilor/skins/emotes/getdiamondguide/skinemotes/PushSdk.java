// Stand-in for the push SDK, which can't be had here (README, Stand-ins).
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import android.content.Context;

/**
 * Stand-in for the push SDK (SdkFacade's implementation): keeps what it is told, the context and
 * app id it was initialised with, the log level in force then, and the user logged in.
 */
public final class PushSdk implements SdkFacade {
    public final DebugControl debug = new DebugControl();
    public volatile Context context;
    public volatile String appId;
    public volatile LogVerbosity initLogLevel;
    public volatile String userId;

    @Override
    public boolean initWithContext(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        initLogLevel = debug.logLevel;
        return true;
    }

    @Override
    public void login(String userId, String jwtToken) {
        this.userId = userId;
    }

    @Override
    public DebugControl getDebug() {
        return debug;
    }
}
