package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import android.content.Context;

/**
 * Push SDK surface: initialization with a context and app id, login with a user id and JWT, and
 * debug controls.
 */
public interface SdkFacade {

    public boolean initWithContext(Context context, String appId);

    void login(String userId, String jwtToken);

    DebugControl getDebug();

}
