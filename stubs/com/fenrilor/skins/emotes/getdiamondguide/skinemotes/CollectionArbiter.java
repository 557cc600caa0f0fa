// Stand-in for Firebase (app, components, messaging, analytics, crash reporting), which can't be had here (README, Stand-ins).
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import android.content.SharedPreferences;

/**
 * Decides whether crash reports are collected: the saved choice (crash reporting's preferences
 * file), else on. enabledTask completes (taskResolved) while collection is on.
 */
public final class CollectionArbiter {
    public boolean setInManifest;
    public Boolean collectionEnabled;
    public final Object preferences;
    public final Object taskLock = new Object();
    public boolean taskResolved;
    public Object enabledTask = new CompletionSource();

    CollectionArbiter(AppCore app) {
        SharedPreferences prefs = app.context.getSharedPreferences("com.google.firebase.crashlytics", 0);
        preferences = prefs;
        if (prefs.contains("firebase_crashlytics_collection_enabled")) {
            collectionEnabled = prefs.getBoolean("firebase_crashlytics_collection_enabled", true);
        }
        if (isAutomaticCollectionEnabled()) taskResolved = ((CompletionSource) enabledTask).trySetResult(null);
    }

    public synchronized boolean isAutomaticCollectionEnabled() {
        return collectionEnabled == null || collectionEnabled;
    }
}
