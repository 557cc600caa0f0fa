package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** A background-work configuration, built from its builder. */
public final class WorkConfig {
    public final int jobExecutorLimit;

    public WorkConfig(WorkConfigBuilder builder) {
        jobExecutorLimit = builder.jobExecutorLimit;
    }
}
