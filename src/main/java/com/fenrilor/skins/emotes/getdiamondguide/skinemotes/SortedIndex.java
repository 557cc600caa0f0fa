package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** Byte segments and, for each, the position just past its end in the whole (a sorted directory). */
public final class SortedIndex {
    public final byte[][] segments;
    public final int[] directory;

    public SortedIndex(byte[][] segments) {
        this.segments = segments;
        this.directory = new int[segments.length];
        int end = 0;
        for (int i = 0; i < segments.length; i++) {
            end += segments[i].length;
            directory[i] = end;
        }
    }
}
