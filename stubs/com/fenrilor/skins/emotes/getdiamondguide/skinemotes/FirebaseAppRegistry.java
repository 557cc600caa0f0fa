// Stand-in for Firebase (app, components, messaging, analytics, crash reporting), which can't be had here (README, Stand-ins).
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** AppCore under the name AnalyticsLogger uses for its statics (getApps, initializeApp). */
public final class FirebaseAppRegistry extends AppCore {
    private FirebaseAppRegistry() {
        super(null);
    }
}
