/*
 * Writes a small zip with java.util.zip and reads it back with the SkinEmotesKt readers: central
 * directory entries, the path tree built from them, and a local header's time. Hand-built headers
 * then cover zip64 size extras, and a sorted index of byte segments is searched by position.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import static com.fenrilor.skins.emotes.getdiamondguide.skinemotes.SkinEmotesKt.*;
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.attribute.FileTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipOutputStream;

import okio.Buffer;
import okio.Path;
import org.junit.Test;

public class ZipReadingTest {
    private static final long TIME = 1_700_000_000_000L;

    private static Buffer at(byte[] bytes, long offset) throws IOException {
        Buffer buffer = new Buffer().write(bytes);
        buffer.skip(offset);
        return buffer;
    }

    @Test
    public void readsBackAZipItWrote() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            var dir = new java.util.zip.ZipEntry("a/");
            dir.setTime(TIME);
            zip.putNextEntry(dir);
            var file = new java.util.zip.ZipEntry("a/b.txt");
            file.setLastModifiedTime(FileTime.fromMillis(TIME + 60_000));
            file.setComment("note");
            zip.putNextEntry(file);
            zip.write("hello hello".getBytes());
        }
        byte[] bytes = out.toByteArray();
        // With no archive comment, the end record is the last 22 bytes, and its central directory
        // offset, a little-endian int, starts 6 bytes before the end.
        long directory = at(bytes, bytes.length - 6).readIntLe();
        Buffer source = at(bytes, directory);
        ZipEntry dir = readZipEntry(source);
        ZipEntry file = readZipEntry(source);
        // The directory loses its trailing slash in the canonical path; TIME is a whole even
        // number of seconds, so the two-second DOS time field holds it exactly.
        assertEquals("/a true " + TIME, dir.canonicalPath + " " + dir.isDirectory + " " + dir.lastModifiedAtMillis);
        // "hello hello" is 11 bytes, and 8 is the deflate method that ZipOutputStream uses by
        // default.
        assertEquals("/a/b.txt false note 11 8", file.canonicalPath + " " + file.isDirectory + " " + file.comment
                + " " + file.size + " " + file.compressionMethod);

        // Given the file before its directory, the tree still puts /a under / and the file under
        // /a.
        Map<Path, ZipEntry> tree = buildZipTree(new ArrayList<>(List.of(file, dir)));
        assertEquals(List.of(dir.canonicalPath), tree.get(Path.get("/")).children);
        assertEquals(List.of(file.canonicalPath), tree.get(dir.canonicalPath).children);

        // The base header is passed in, and the result carries the local header's own time, TIME
        // plus one minute, rather than the base's TIME.
        LocalHeader header = readLocalHeader(at(bytes, file.offset),
                new LocalHeader(true, false, null, 11L, null, TIME, null));
        assertEquals(TIME + 60_000, (long) header.lastModifiedAtMillis);
        // With no base header given, reading the first local header returns null.
        assertNull(readLocalHeader(at(bytes, 0), null));

        // Offset 0 holds a local header signature, not the central one the reader requires.
        assertFails("bad zip: expected 0x2014b50 but was 0x4034b50", at(bytes, 0));
        // Byte 8 of a central header starts the general purpose flag; setting bit 0, the
        // encryption bit, turns the written 0x808 into 0x809, which the reader rejects.
        bytes[(int) directory + 8] |= 1;
        assertFails("unsupported zip: general purpose bit flag=0x809", at(bytes, directory));
    }

    @Test
    public void readsTheZip64Extra() throws IOException {
        // Both 32-bit sizes in the header are 0xFFFFFFFF, so they come from the extra,
        // uncompressed first and then compressed; the offset 7 is read directly.
        ZipEntry entry = readZipEntry(header(1, 16, 5_000_000_000L, 4_000_000_000L));
        assertEquals("5000000000 4000000000 7", entry.size + " " + entry.compressedSize + " " + entry.offset);
        assertFails("bad zip: zip64 extra too short", header(1, 8, 1));
        assertFails("bad zip: zip64 extra required but absent", header(9, 0));
        // The block claims 40 bytes, but the extra field length is only 4, which is just the block
        // header itself.
        assertFails("bad zip: truncated value in extra field", header(9, 40));
    }

    @Test
    public void findsTheSegmentOfAPosition() {
        var index = new SortedIndex(new byte[][] {new byte[3], new byte[2], new byte[4]});
        // Segments of 3, 2 and 4 bytes cover [0,3), [3,5) and [5,9), so positions 2, 3, 4 and 8
        // fall in segments 0, 1, 1 and 2.
        assertEquals("0 1 1 2", findSortedIndex(index, 2) + " " + findSortedIndex(index, 3)
                + " " + findSortedIndex(index, 4) + " " + findSortedIndex(index, 8));
    }

    /** A central directory header of "z" whose sizes are in a zip64 extra field. */
    private static Buffer header(int id, int size, long... values) {
        Buffer header = new Buffer().writeIntLe(0x02014b50).writeLongLe(0).writeIntLe(0x210000).writeIntLe(0)
                .writeLongLe(-1).writeShortLe(1).writeShortLe(4 + 8 * values.length).writeShortLe(0).writeLongLe(0)
                .writeIntLe(7).writeUtf8("z").writeShortLe(id).writeShortLe(size);
        for (long value : values) {
            header.writeLongLe(value);
        }
        return header;
    }

    private static void assertFails(String message, Buffer source) throws IOException {
        assertEquals(message, assertThrows(IOException.class, () -> readZipEntry(source)).getMessage());
    }
}
