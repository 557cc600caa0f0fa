package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import kotlin.jvm.functions.Function0;

/** Makes the image loader's caches when it first needs them: 0 the memory cache, 1 the disk cache. */
@SuppressWarnings("rawtypes")
public final class CacheFactory implements Function0 {
    private final FFFSkinToolApplication application;
    private final int kind;

    public CacheFactory(FFFSkinToolApplication application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 0 ? FFFSkinToolApplication.memoryCacheFor(application) : FFFSkinToolApplication.diskCacheFor(application);
    }
}
