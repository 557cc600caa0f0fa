// Stand-in for WorkManager's configuration, which can't be had here (README, Stand-ins).
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** Gives the background-work configuration. */
public interface WorkConfigProvider {
    WorkConfig getWorkManagerConfiguration();
}
