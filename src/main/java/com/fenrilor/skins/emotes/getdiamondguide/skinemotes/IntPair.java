/*
 * Wraps one packed long. The static helpers work on raw packed longs: plus and minus act on each
 * half separately, and toPairString prints "(first, second)". equals and hashCode compare the
 * whole long.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** Two ints packed into one long: the first in the high 32 bits, the second in the low 32 bits. */
public final class IntPair {
    public final long packedValue;

    public IntPair(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    public static final long minus(long first, long second) {
        // The arithmetic shift plus the int cast recover the signed high half. The mask on the
        // next lines keeps only the low half.
        int x1 = (int) (first >> 32);
        int x2 = (int) (second >> 32);
        int y1 = (int) (first & 4294967295L);
        int y2 = (int) (second & 4294967295L);
        // Each half wraps on int overflow on its own. Masking the low result stops a negative
        // value from filling the high bits. For example, (1, 5) minus (2, 3) packs (-1, 2).
        return ((long) (x1 - x2) << 32) | ((y1 - y2) & 4294967295L);
    }

    public static final long plus(long first, long second) {
        int x1 = (int) (first >> 32);
        int x2 = (int) (second >> 32);
        int y1 = (int) (first & 4294967295L);
        int y2 = (int) (second & 4294967295L);
        return ((long) (x1 + x2) << 32) | ((y1 + y2) & 4294967295L);
    }

    public static String toPairString(long value) {
        StringBuilder sb = new StringBuilder("(");
        sb.append((int) (value >> 32));
        sb.append(", ");
        return ComposeUtils.appendIntAndClose(sb, (int) (4294967295L & value), ')');
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IntPair) && this.packedValue == ((IntPair) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toPairString(this.packedValue);
    }
}
