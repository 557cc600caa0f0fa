// Stand-in for the push SDK, which can't be had here (README, Stand-ins).
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** The push SDK's log levels that the app sets. */
public enum LogVerbosity {
    NONE
}
