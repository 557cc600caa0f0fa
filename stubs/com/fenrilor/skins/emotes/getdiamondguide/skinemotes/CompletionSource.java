// Stand-in for Play services' TaskCompletionSource, which can't be had here (README, Stand-ins).
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** The completing side of a task (Br0): the first result set completes it. */
public final class CompletionSource extends Br0 {
    public synchronized boolean trySetResult(Object value) {
        if (h()) return false;
        k(value);
        return true;
    }
}
