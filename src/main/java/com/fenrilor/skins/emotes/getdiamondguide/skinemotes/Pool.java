package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** A pool handle of the given size (16 for a launched task, 29 for the cache). */
public final class Pool {
    public final int size;

    public Pool(int size) {
        this.size = size;
    }
}
