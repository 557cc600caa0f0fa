// Stand-in for Firebase (app, components, messaging, analytics, crash reporting), which can't be had here (README, Stand-ins).
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Messaging's auto-init setting: the value saved as auto_init, or, while none is saved, a
 * listener subscribed for the app's data-collection default.
 */
public final class AutoInitState {
    public Object listener;
    public final Object subscriber;
    public final Object messaging;
    public Boolean enabled;
    private boolean initialized;

    public AutoInitState(FirebaseMessaging messaging, Object subscriber) {
        this.messaging = messaging;
        this.subscriber = subscriber;
    }

    public synchronized void ensureInitialized() {
        if (initialized) return;
        SharedPreferences prefs = ((FirebaseMessaging) messaging).a.context.getSharedPreferences("com.google.firebase.messaging", 0);
        if (prefs.contains("auto_init")) {
            enabled = prefs.getBoolean("auto_init", false);
        } else {
            listener = new HandlerRef() {};
            ((EventSubscriber) subscriber).subscribe((HandlerRef) listener);
        }
        initialized = true;
    }
}
