package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** The memory class (megabytes, 0 when unknown) that bounds a cache. */
public final class MemoryLimiter {
    public final int memoryClass;

    public MemoryLimiter(int memoryClass) {
        this.memoryClass = memoryClass;
    }
}
