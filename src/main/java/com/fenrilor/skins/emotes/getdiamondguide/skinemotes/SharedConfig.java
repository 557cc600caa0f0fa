package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/**
 * Its class initializer creates one static LazyProvider, backed by an IndexedSupplier built with
 * index 23.
 */
public abstract class SharedConfig {
    public static final LazyProvider defaultRequestConfig;

    static {
        int mode = SessionState.mode;
        IndexedSupplier supplier = new IndexedSupplier(23);
        defaultRequestConfig = new LazyProvider(supplier);
    }
}
