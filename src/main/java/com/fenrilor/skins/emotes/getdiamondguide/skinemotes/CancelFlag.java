package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** The state of a task that launchTracedTask started: 0 running, 1 done, 2 failed. */
public final class CancelFlag {
    public volatile int state;

    public CancelFlag(int state) {
        this.state = state;
    }
}
