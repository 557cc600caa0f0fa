// Stand-in for Firebase (app, components, messaging, analytics, crash reporting), which can't be had here (README, Stand-ins).
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** The crash-reporting core: holds the arbiter of data collection. */
public final class CrashReportingCore {
    public final CollectionArbiter arbiter;

    CrashReportingCore(AppCore app) {
        arbiter = new CollectionArbiter(app);
    }
}
