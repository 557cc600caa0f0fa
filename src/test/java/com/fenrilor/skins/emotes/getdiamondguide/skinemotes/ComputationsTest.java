/*
 * Checks helpers from the Kotlin side in plain JUnit: packed integer pairs, ColorSpace constructor
 * rules, bitmap size limits, rectangles, radix checks, binary searches and topological ordering of
 * components. pair puts x in the high 32 bits and y in the low ones. The Component helpers build
 * single-key providers and requirements so the ordering, duplicate and cycle cases stay short.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import static com.fenrilor.skins.emotes.getdiamondguide.skinemotes.SkinEmotesKt.*;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import androidx.compose.ui.unit.ConstraintsKt;
import org.junit.Test;

public class ComputationsTest {
    private static long pair(int x, int y) {
        // The mask stops a negative y from sign-extending into x: pair(1, -1) is
        // 0x00000001FFFFFFFF.
        return (long) x << 32 | (y & 0xffffffffL);
    }

    private static ColorSpace space(int id, String name) {
        // Its colour conversions all return 0; only the constructor checks, toString and equality
        // are tested.
        return new ColorSpace(id, ColorModelKind.RGB, name) {
            public float getMaxValue(int c) { return 1; }
            public float getMinValue(int c) { return 0; }
            public float luminance(float r, float g, float b) { return 0; }
            public long packColor(float r, float g, float b) { return 0; }
            public long transformTo(float r, float g, float b, float a, ColorSpace to) { return 0; }
        };
    }

    @Test
    public void intPairHalvesWrapApart() {
        // Each half subtracts on its own: (3 - 1, 5 - 7) gives (2, -2).
        assertEquals("(2, -2)", IntPair.toPairString(IntPair.minus(pair(3, 5), pair(1, 7))));
        // An overflow in y wraps to MIN_VALUE and carries nothing into x.
        assertEquals(pair(0, Integer.MIN_VALUE), IntPair.plus(pair(0, Integer.MAX_VALUE), pair(0, 1)));
        // Each half gives -1 with no borrow across from y to x.
        assertEquals(pair(-1, -1), IntPair.minus(pair(0, 0), pair(1, 1)));
        assertNotEquals(new IntPair(pair(1, 2)), new IntPair(pair(2, 1)));
    }

    @Test
    public void colorSpaceChecksItsIdAndName() {
        assertEquals("x (id=-1, model=Rgb)", space(-1, "x").toString());
        // Ids -1 to 63 are accepted; -2, 64, an empty name and a null name are rejected.
        space(63, "x");
        assertThrows(IllegalArgumentException.class, () -> space(-2, "x"));
        assertThrows(IllegalArgumentException.class, () -> space(64, "x"));
        assertThrows(IllegalArgumentException.class, () -> space(0, ""));
        assertThrows(NullPointerException.class, () -> space(0, null));
        assertEquals(space(1, "x"), space(1, "x"));
        // A space with sRGB's name is still not equal to sRGB.
        assertNotEquals(ColorSpaces.Srgb, space(0, ColorSpaces.Srgb.name));
    }

    @Test
    public void bitmapSizesKeepToTheirBounds() {
        // Each row gives the largest size on one side and the expected maximum on the other: a
        // side of 8190 allows 262142, one of 65535 only 8190.
        int[][] limits = {{8190, 262142}, {8191, 65534}, {32766, 65534}, {32767, 32766}, {65534, 32766},
                {65535, 8190}, {300000, 8190}};
        for (int[] limit : limits) {
            // Sides above 262142 are capped, so 300000 comes back as 262142.
            int bounded = Math.min(limit[0], 262142);
            assertEquals(ConstraintsKt.createConstraints(0, limit[1], 0, bounded),
                    computeBitmapSize(0, 400000, 0, limit[0]));
            assertEquals(ConstraintsKt.createConstraints(0, bounded, 0, limit[1]),
                    computeBitmapSizeSwapped(0, limit[0], 0, 400000));
        }
        // With a minimum height of 8191 and no upper bound on it, the width is capped at 65534.
        assertEquals(ConstraintsKt.createConstraints(0, 65534, 8191, Integer.MAX_VALUE),
                computeBitmapSize(0, 400000, 8191, Integer.MAX_VALUE));
    }

    @Test
    public void rectsRadixAndBinarySearches() {
        // Offset (1, 2) plus size (3, 4) gives right 4 and bottom 6.
        RectBounds r = rectFromOffsetAndSize(packFloats(1, 2), packFloats(3, 4));
        assertEquals("1.0 2.0 4.0 6.0", r.left + " " + r.top + " " + r.right + " " + r.bottom);
        assertEquals("radix 37 was not in valid range 2..36",
                assertThrows(IllegalArgumentException.class, () -> checkRadix(37)).getMessage());
        assertEquals(1, binarySearchInts(3, 5, new int[] {1, 5, 9, 0}));
        // A miss returns the bitwise complement of the insertion point: ~3 is -4, and 3 falling
        // between 1 and 5 gives ~1, which is -2.
        assertEquals(~3, binarySearchInts(3, 10, new int[] {1, 5, 9, 0}));
        assertEquals(~1, binarySearchLongs(new long[] {1, 5, 0}, 2, 3));
        assertEquals(-2, binarySearchSorted(new long[] {1, 5}, 3));
    }

    private static final Key A = new Key(String.class);
    private static final Key B = new Key(Integer.class);

    private static Component provides(Key key, int type, Requirement... needs) {
        return new Component(Set.of(key), Set.of(needs), type);
    }

    private static Requirement needs(Key key, int injection) {
        return new Requirement(key, 1, injection);
    }

    private static void sort(Component... components) {
        // Copied into an ArrayList so the sort receives a mutable list.
        topologicalSort(new ArrayList<>(List.of(components)));
    }

    @Test
    public void ordersComponentsAndRejectsDuplicatesAndCycles() {
        // Accepted: a plain dependency, two type-1 providers of one key, and a cycle whose edge
        // has injection 1.
        sort(provides(A, 0, needs(B, 0)), provides(B, 0));
        sort(provides(A, 1), provides(A, 1));
        sort(provides(A, 0, needs(B, 1)), provides(B, 0, needs(A, 0)));

        assertEquals("Multiple components provide java.lang.String.",
                assertThrows(IllegalArgumentException.class, () -> sort(provides(A, 0), provides(A, 0))).getMessage());
        String cycle = assertThrows(DependencyCycleException.class, () -> sort(provides(A, 0, needs(B, 0)),
                provides(B, 0, needs(A, 0)), provides(new Key(Long.class), 0, needs(A, 0)))).getMessage();
        assertTrue(cycle, cycle.startsWith("Dependency cycle detected: [Component[") && !cycle.contains("Long")
                && cycle.contains("[java.lang.String]") && cycle.contains("[java.lang.Integer]"));
    }
}
