// Stand-in for the push SDK, which can't be had here (README, Stand-ins).
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** The push SDK's debug settings: the log level, null until set. */
public final class DebugControl {
    public volatile LogVerbosity logLevel;

    public void setLogLevel(LogVerbosity level) {
        logLevel = level;
    }
}
