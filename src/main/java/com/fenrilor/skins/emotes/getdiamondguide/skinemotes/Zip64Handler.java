/*
 * Handles one extra field of a zip central directory entry, replacing 32-bit size, compressed size
 * and offset values that overflowed with their 64-bit forms. The caller passes mutable Ref
 * holders, so it sees the values read here once the extra fields have been walked. The seen flag
 * rejects a second zip64 field for the same entry.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import java.io.IOException;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.LongRef;
import okio.BufferedSource;

/** Reads a central directory header's zip64 extended information (extra field 0x0001). */
final class Zip64Handler implements ExtraFieldCallback {
    private final BooleanRef seen;
    private final long requiredSize;
    private final LongRef size;
    private final BufferedSource source;
    private final LongRef compressedSize;
    private final LongRef offset;

    Zip64Handler(BooleanRef seen, long requiredSize, LongRef size, BufferedSource source, LongRef compressedSize,
            LongRef offset) {
        this.seen = seen;
        this.requiredSize = requiredSize;
        this.size = size;
        this.source = source;
        this.compressedSize = compressedSize;
        this.offset = offset;
    }

    @Override
    public void invoke(int headerId, long dataSize) throws IOException {
        // Other extra fields are left alone, and this handler reads no bytes for them.
        if (headerId != 1) {
            return;
        }
        if (seen.element) {
            throw new IOException("bad zip: zip64 extra repeated");
        }
        seen.element = true;
        // requiredSize comes from the caller. A field shorter than it fails before any read.
        if (dataSize < requiredSize) {
            throw new IOException("bad zip: zip64 extra too short");
        }
        // 8-byte values in this order, each present only where the header holds 0xffffffff.
        if (size.element == 0xffffffffL) {
            // For example, with size and offset at 0xffffffff and compressedSize small, two longs
            // are read: the first goes into size and the second into offset.
            size.element = source.readLongLe();
        }
        if (compressedSize.element == 0xffffffffL) {
            compressedSize.element = source.readLongLe();
        }
        if (offset.element == 0xffffffffL) {
            offset.element = source.readLongLe();
        }
    }
}
