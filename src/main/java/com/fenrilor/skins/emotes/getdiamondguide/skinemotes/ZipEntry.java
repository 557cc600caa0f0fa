package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import java.util.ArrayList;
import java.util.List;

import okio.Path;

/** One file or directory of a zip's central directory; a directory also lists its children's paths. */
public final class ZipEntry {
    public final Path canonicalPath;
    public final boolean isDirectory;
    public final String comment;
    public final long compressedSize;
    public final long size;
    public final int compressionMethod;
    public final Long lastModifiedAtMillis;
    public final long offset;
    public final List<Path> children = new ArrayList<>();

    /** A directory that has no header of its own. */
    public ZipEntry(Path canonicalPath) {
        this(canonicalPath, true, "", -1L, -1L, -1, null, -1L);
    }

    public ZipEntry(Path canonicalPath, boolean isDirectory, String comment, long compressedSize, long size,
            int compressionMethod, Long lastModifiedAtMillis, long offset) {
        this.canonicalPath = canonicalPath;
        this.isDirectory = isDirectory;
        this.comment = comment;
        this.compressedSize = compressedSize;
        this.size = size;
        this.compressionMethod = compressionMethod;
        this.lastModifiedAtMillis = lastModifiedAtMillis;
        this.offset = offset;
    }
}
