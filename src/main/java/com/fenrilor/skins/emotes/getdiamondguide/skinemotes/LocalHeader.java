/*
 * Holds one zip entry's file metadata as public final fields set once by the constructor: whether
 * it is a regular file or a directory, any symlink target, and a size and three times kept as
 * boxed Longs so that an absent value can be null.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import okio.Path;

/** A zip entry's file metadata; the times are epoch milliseconds, null when unknown. */
public final class LocalHeader {
    public final boolean isRegularFile;
    public final boolean isDirectory;
    public final Path symlinkTarget;
    public final Long size;
    public final Long createdAtMillis;
    public final Long lastModifiedAtMillis;
    public final Long lastAccessedAtMillis;

    public LocalHeader(boolean isRegularFile, boolean isDirectory, Path symlinkTarget, Long size,
            Long createdAtMillis, Long lastModifiedAtMillis, Long lastAccessedAtMillis) {
        this.isRegularFile = isRegularFile;
        this.isDirectory = isDirectory;
        this.symlinkTarget = symlinkTarget;
        this.size = size;
        this.createdAtMillis = createdAtMillis;
        this.lastModifiedAtMillis = lastModifiedAtMillis;
        this.lastAccessedAtMillis = lastAccessedAtMillis;
    }
}
