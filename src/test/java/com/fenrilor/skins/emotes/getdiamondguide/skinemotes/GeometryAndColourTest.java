package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import static org.junit.Assert.*;

import androidx.compose.ui.unit.ConstraintsKt;
import org.junit.Test;

public class GeometryAndColourTest {
    private static long pair(int x, int y) {
        return (long) x << 32 | (y & 0xffffffffL);
    }

    private static ColorSpace space(int id, String name) {
        return new ColorSpace(id, ColorModelKind.RGB, name) {
            public float getMaxValue(int component) { return 1; }
            public float getMinValue(int component) { return 0; }
            public float luminance(float r, float g, float b) { return 0; }
            public long packColor(float r, float g, float b) { return 0; }
            public long transformTo(float r, float g, float b, float a, ColorSpace to) { return 0; }
        };
    }

    @Test
    public void intPairHalvesWrapApart() {
        assertEquals("(2, -2)", IntPair.toPairString(IntPair.minus(pair(3, 5), pair(1, 7))));
        assertEquals("(4, 12)", new IntPair(IntPair.plus(pair(3, 5), pair(1, 7))).toString());
        assertEquals(pair(0, Integer.MIN_VALUE), IntPair.plus(pair(0, Integer.MAX_VALUE), pair(0, 1)));
        assertEquals(pair(-1, -1), IntPair.minus(pair(0, 0), pair(1, 1)));
        assertEquals(new IntPair(pair(1, 2)), new IntPair(pair(1, 2)));
        assertNotEquals(new IntPair(pair(1, 2)), new IntPair(pair(2, 1)));
    }

    @Test
    public void colorSpaceChecksItsIdAndName() {
        assertEquals("x (id=-1, model=Rgb)", space(-1, "x").toString());
        assertEquals(63, space(63, "x").id);
        assertThrows(IllegalArgumentException.class, () -> space(-2, "x"));
        assertThrows(IllegalArgumentException.class, () -> space(64, "x"));
        assertThrows(IllegalArgumentException.class, () -> space(0, ""));
        assertThrows(NullPointerException.class, () -> space(0, null));
        assertEquals(space(1, "x"), space(1, "x"));
        assertEquals(space(1, "x").hashCode(), space(1, "x").hashCode());
        assertNotEquals(space(1, "x"), space(2, "x"));
        assertNotEquals(ColorSpaces.Srgb, space(0, ColorSpaces.Srgb.name));
        assertEquals("sRGB IEC61966-2.1 (id=0, model=Rgb)", ColorSpaces.Srgb.toString());
    }

    @Test
    public void bitmapSizesKeepToTheirBounds() {
        int[][] limits = {{8190, 262142}, {8191, 65534}, {32766, 65534}, {32767, 32766}, {65534, 32766},
                {65535, 8190}, {300000, 8190}};
        for (int[] limit : limits) {
            int bounded = Math.min(limit[0], 262142);
            assertEquals(ConstraintsKt.createConstraints(0, limit[1], 0, bounded),
                    SkinEmotesKt.computeBitmapSize(0, 400000, 0, limit[0]));
            assertEquals(ConstraintsKt.createConstraints(0, bounded, 0, limit[1]),
                    SkinEmotesKt.computeBitmapSizeSwapped(0, limit[0], 0, 400000));
        }
        assertEquals(ConstraintsKt.createConstraints(0, 65534, 8191, Integer.MAX_VALUE),
                SkinEmotesKt.computeBitmapSize(0, 400000, 8191, Integer.MAX_VALUE));
    }

    @Test
    public void smallUtilities() {
        RectBounds rect = SkinEmotesKt.rectFromOffsetAndSize(SkinEmotesKt.packFloats(1, 2), SkinEmotesKt.packFloats(3, 4));
        assertArrayEquals(new float[] {1, 2, 4, 6}, new float[] {rect.left, rect.top, rect.right, rect.bottom}, 0f);
        assertEquals("radix 37 was not in valid range 2..36",
                assertThrows(IllegalArgumentException.class, () -> SkinEmotesKt.checkRadix(37)).getMessage());
        assertEquals("0xff", SkinEmotesKt.toHexString(255));
        assertEquals(1, SkinEmotesKt.binarySearchInts(3, 5, new int[] {1, 5, 9, 0}));
        assertEquals(~3, SkinEmotesKt.binarySearchInts(3, 10, new int[] {1, 5, 9, 0}));
        assertEquals(~1, SkinEmotesKt.binarySearchLongs(new long[] {1, 5, 0}, 2, 3));
        assertEquals(-2, SkinEmotesKt.binarySearchSorted(new long[] {1, 5}, 3));
        assertTrue(SkinEmotesKt.charsEqualIgnoreCase('a', 'A', true));
        assertFalse(SkinEmotesKt.charsEqualIgnoreCase('a', 'A', false));
    }
}
