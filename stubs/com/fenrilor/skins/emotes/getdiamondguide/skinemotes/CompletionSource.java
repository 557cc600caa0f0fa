// Stand-in for Play services' TaskCompletionSource, which can't be had here (README, Stand-ins).
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** The completing side of a task: the first result set completes it. */
public final class CompletionSource extends Task {
    public synchronized boolean trySetResult(Object value) {
        if (isComplete()) return false;
        setResult(value);
        return true;
    }
}
