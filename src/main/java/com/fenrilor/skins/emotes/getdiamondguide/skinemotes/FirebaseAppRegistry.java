package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** AppCore under the name AnalyticsLogger uses for its statics (getApps, initializeApp). */
public final class FirebaseAppRegistry extends AppCore {
    private FirebaseAppRegistry() {
        super(null);
    }
}
