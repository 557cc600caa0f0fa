package com.google.firebase.messaging;

import com.fenrilor.skins.emotes.getdiamondguide.skinemotes.AppCore;
import com.fenrilor.skins.emotes.getdiamondguide.skinemotes.AutoInitState;
import com.fenrilor.skins.emotes.getdiamondguide.skinemotes.EventDispatcher;
import com.fenrilor.skins.emotes.getdiamondguide.skinemotes.LazyProvider;

/**
 * Stand-in for Firebase Cloud Messaging, under the members the app calls: the app's instance (a
 * component of its AppCore), its app (a), its auto-init state (e) and the token sync (g) that
 * turning auto-init on starts; syncRequests counts those starts.
 */
public final class FirebaseMessaging {
    public static LazyProvider k;
    public final AppCore a;
    public final AutoInitState e;
    public volatile int syncRequests;

    public FirebaseMessaging(AppCore app) {
        a = app;
        e = new AutoInitState(this, app.getComponent(EventDispatcher.class));
    }

    public static FirebaseMessaging getInstance(AppCore app) {
        return (FirebaseMessaging) app.getComponent(FirebaseMessaging.class);
    }

    /** Starts a token sync. */
    public void g() {
        syncRequests++;
    }
}
