/*
 * Parses the extended-timestamp extra field of a zip local header: each invoke call gets one extra
 * field's id and data size with the source at its data, ignores any other id, and writes the times
 * it finds into three ObjectRef cells shared with whoever built the handler, so the results
 * outlive the call.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import java.io.IOException;

import kotlin.jvm.internal.Ref.ObjectRef;
import okio.BufferedSource;

/** Reads a local header's extended timestamp (extra field 0x5455): flags, then the flagged times in seconds. */
final class LocalExtraHandler implements ExtraFieldCallback {
    private final BufferedSource source;
    private final ObjectRef lastModifiedAtMillis;
    private final ObjectRef lastAccessedAtMillis;
    private final ObjectRef createdAtMillis;

    LocalExtraHandler(BufferedSource source, ObjectRef lastModifiedAtMillis, ObjectRef lastAccessedAtMillis,
            ObjectRef createdAtMillis) {
        this.source = source;
        this.lastModifiedAtMillis = lastModifiedAtMillis;
        this.lastAccessedAtMillis = lastAccessedAtMillis;
        this.createdAtMillis = createdAtMillis;
    }

    @Override
    public void invoke(int headerId, long dataSize) throws IOException {
        // Other ids return at once, leaving their data unread.
        if (headerId != 0x5455) {
            return;
        }
        if (dataSize < 1) {
            throw new IOException("bad zip: extended timestamp extra too short");
        }
        // For example, flags 0b101 (modified and created) need 1 + 4*2 = 9 bytes, so a shorter
        // field throws before any time is read.
        int flags = source.readByte();
        // Bit 0: modified, bit 1: accessed, bit 2: created; each time present takes 4 bytes.
        if (dataSize < 1 + 4L * ((flags & 1) + (flags >> 1 & 1) + (flags >> 2 & 1))) {
            throw new IOException("bad zip: extended timestamp extra too short");
        }
        if ((flags & 1) != 0) {
            // The seconds are multiplied by 1000L as a long, so 1700000000 s becomes 1700000000000
            // ms without int overflow.
            lastModifiedAtMillis.element = source.readIntLe() * 1000L;
        }
        if ((flags & 2) != 0) {
            lastAccessedAtMillis.element = source.readIntLe() * 1000L;
        }
        if ((flags & 4) != 0) {
            createdAtMillis.element = source.readIntLe() * 1000L;
        }
    }
}
