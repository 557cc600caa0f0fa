package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.attribute.FileTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.zip.ZipOutputStream;

import okio.Buffer;
import okio.Path;
import org.junit.Test;

public class ZipReadingTest {
    private static final long TIME = 1_700_000_000_000L;

    @Test
    public void readsBackAZipItWrote() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            java.util.zip.ZipEntry dir = new java.util.zip.ZipEntry("a/");
            dir.setTime(TIME);
            zip.putNextEntry(dir);
            java.util.zip.ZipEntry file = new java.util.zip.ZipEntry("a/b.txt");
            file.setLastModifiedTime(FileTime.fromMillis(TIME + 60_000));
            file.setComment("note");
            zip.putNextEntry(file);
            zip.write("hello hello".getBytes());
        }
        byte[] bytes = out.toByteArray();
        Buffer end = new Buffer().write(bytes, bytes.length - 22, 22);
        end.skip(16);
        long directoryOffset = end.readIntLe();
        Buffer source = new Buffer().write(bytes);
        source.skip(directoryOffset);
        ZipEntry dir = SkinEmotesKt.readZipEntry(source);
        ZipEntry file = SkinEmotesKt.readZipEntry(source);
        assertEquals("/a", dir.canonicalPath.toString());
        assertTrue(dir.isDirectory);
        assertEquals(TIME, (long) dir.lastModifiedAtMillis);
        assertEquals("/a/b.txt", file.canonicalPath.toString());
        assertFalse(file.isDirectory);
        assertEquals("note", file.comment);
        assertEquals(11, file.size);
        assertEquals(8, file.compressionMethod);
        assertTrue(file.compressedSize > 0 && file.offset > 0);

        LinkedHashMap tree = SkinEmotesKt.buildZipTree(new ArrayList<>(Arrays.asList(file, dir)));
        assertEquals(Arrays.asList(Path.get("/a")), ((ZipEntry) tree.get(Path.get("/"))).children);
        assertEquals(Arrays.asList(file.canonicalPath), ((ZipEntry) tree.get(Path.get("/a"))).children);

        Buffer local = new Buffer().write(bytes);
        local.skip(file.offset);
        LocalHeader header = SkinEmotesKt.readLocalHeader(local,
                new LocalHeader(true, false, null, 11L, null, TIME, null));
        assertEquals(TIME + 60_000, (long) header.lastModifiedAtMillis);
        assertEquals(11L, (long) header.size);
        assertNull(SkinEmotesKt.readLocalHeader(new Buffer().write(bytes), null));

        bytes[(int) directoryOffset + 8] |= 1;
        Buffer encrypted = new Buffer().write(bytes);
        encrypted.skip(directoryOffset);
        assertThrowsMessage("unsupported zip: general purpose bit flag=0x9", () -> SkinEmotesKt.readZipEntry(encrypted));
        assertThrowsMessage("bad zip: expected 0x2014b50 but was 0x4034b50",
                () -> SkinEmotesKt.readZipEntry(new Buffer().write(bytes)));
    }

    @Test
    public void readsTheZip64Extra() throws IOException {
        Buffer extra = new Buffer().writeShortLe(1).writeShortLe(16).writeLongLe(5_000_000_000L).writeLongLe(4_000_000_000L);
        ZipEntry entry = SkinEmotesKt.readZipEntry(header(extra));
        assertEquals(5_000_000_000L, entry.size);
        assertEquals(4_000_000_000L, entry.compressedSize);
        assertEquals(7, entry.offset);
        assertThrowsMessage("bad zip: zip64 extra too short",
                () -> SkinEmotesKt.readZipEntry(header(new Buffer().writeShortLe(1).writeShortLe(8).writeLongLe(1))));
        assertThrowsMessage("bad zip: zip64 extra required but absent", () -> SkinEmotesKt.readZipEntry(header(new Buffer())));
        assertThrowsMessage("bad zip: truncated value in extra field",
                () -> SkinEmotesKt.readZipEntry(header(new Buffer().writeShortLe(9).writeShortLe(40))));
    }

    @Test
    public void findsTheSegmentOfAPosition() {
        SortedIndex index = new SortedIndex(new byte[][] {new byte[3], new byte[2], new byte[4]});
        int[] segments = new int[9];
        for (int i = 0; i < 9; i++) {
            segments[i] = SkinEmotesKt.findSortedIndex(index, i);
        }
        assertArrayEquals(new int[] {0, 0, 0, 1, 1, 2, 2, 2, 2}, segments);
    }

    /** A central directory header of "z" whose sizes are in the zip64 extra, followed by the given extra. */
    private static Buffer header(Buffer extra) {
        Buffer header = new Buffer().writeIntLe(0x02014b50).writeIntLe(0).writeShortLe(0).writeShortLe(0)
                .writeShortLe(0).writeShortLe(0x21).writeIntLe(0).writeIntLe(-1).writeIntLe(-1)
                .writeShortLe(1).writeShortLe((int) extra.size()).writeShortLe(0).writeLongLe(0).writeIntLe(7)
                .writeUtf8("z");
        header.writeAll(extra);
        return header;
    }

    interface Read {
        void run() throws IOException;
    }

    static void assertThrowsMessage(String message, Read read) {
        try {
            read.run();
            fail("no exception");
        } catch (IOException e) {
            assertEquals(message, e.getMessage());
        }
    }
}
