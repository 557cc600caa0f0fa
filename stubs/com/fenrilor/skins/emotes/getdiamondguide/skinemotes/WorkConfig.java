// Stand-in for WorkManager's configuration, which can't be had here (README, Stand-ins).
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** A background-work configuration, built from its builder. */
public final class WorkConfig {
    public final int jobExecutorLimit;

    public WorkConfig(WorkConfigBuilder builder) {
        jobExecutorLimit = builder.jobExecutorLimit;
    }
}
