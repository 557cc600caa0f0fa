package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** The completing side of a task: the first result set completes it. */
public final class CompletionSource {
    public volatile boolean complete;
    public Object result;

    public synchronized boolean trySetResult(Object value) {
        if (complete) return false;
        result = value;
        complete = true;
        return true;
    }
}
