// Stand-in for Firebase (app, components, messaging, analytics, crash reporting), which can't be had here (README, Stand-ins).
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** Crash reporting as an AppCore component (stand-in for FirebaseCrashlytics). */
public final class CrashlyticsComponent {
    public final CrashReportingCore core;

    public CrashlyticsComponent(AppCore app) {
        core = new CrashReportingCore(app);
    }
}
