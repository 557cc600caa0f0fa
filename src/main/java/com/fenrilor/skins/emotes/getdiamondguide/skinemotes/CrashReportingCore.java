package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** The crash-reporting core: holds the arbiter of data collection. */
public final class CrashReportingCore {
    public final CollectionArbiter arbiter;

    CrashReportingCore(AppCore app) {
        arbiter = new CollectionArbiter(app);
    }
}
