package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** A supplier held for later, lazy use (nothing in the app asks it for its value yet). */
public final class LazyProvider {
    public final IndexedSupplier supplier;

    public LazyProvider(IndexedSupplier supplier) {
        this.supplier = supplier;
    }
}
