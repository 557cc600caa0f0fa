package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** A cache's pool and the memory limit it keeps to. */
public final class CacheHolder {
    public final Pool pool;
    public final MemoryLimiter memoryLimiter;

    public CacheHolder(Pool pool, MemoryLimiter memoryLimiter) {
        this.pool = pool;
        this.memoryLimiter = memoryLimiter;
    }
}
