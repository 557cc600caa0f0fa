package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** Session-wide state: the mode (0 until set). */
public final class SessionState {
    public static int mode;
}
