package com.google.firebase.analytics;

import android.os.Bundle;

/**
 * Stand-in for Firebase Analytics (not in the build): only the call SuspendTask makes.
 */
public class FirebaseAnalytics {

    public void logEvent(String name, Bundle params) {
    }
}
