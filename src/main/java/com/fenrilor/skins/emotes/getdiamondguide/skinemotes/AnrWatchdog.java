package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** Holds the ANR watchdog: whether it was started, and its thread. */
public final class AnrWatchdog {
    public static volatile boolean started;
    public static volatile Thread watchdog;
}
