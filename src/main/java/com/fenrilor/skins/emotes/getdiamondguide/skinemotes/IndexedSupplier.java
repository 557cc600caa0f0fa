package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** Names one of several suppliers by its index. */
public final class IndexedSupplier {
    public final int index;

    public IndexedSupplier(int index) {
        this.index = index;
    }
}
