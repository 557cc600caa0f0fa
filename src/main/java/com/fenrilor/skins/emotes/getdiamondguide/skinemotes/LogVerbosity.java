package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** The push SDK's log levels that the app sets. */
public enum LogVerbosity {
    NONE
}
