// Stand-in for WorkManager's configuration, which can't be had here (README, Stand-ins).
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** Collects a WorkConfig's settings. */
public final class WorkConfigBuilder {
    public int jobExecutorLimit;
}
