package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** Startup work run on its own thread: 0 the crash-reporting setup, 1 the custom-tab pre-warm. */
public final class StartupTask implements Runnable {
    private final FFFSkinToolApplication application;
    private final int kind;

    public StartupTask(FFFSkinToolApplication application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) FFFSkinToolApplication.runCrashReportingSetup(application);
        else FFFSkinToolApplication.runPrewarm(application);
    }
}
