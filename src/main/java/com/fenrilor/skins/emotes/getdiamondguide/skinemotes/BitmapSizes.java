package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import androidx.compose.ui.unit.ConstraintsKt;

public final class BitmapSizes {
    /** Packed Compose Constraints of the four bounds. */
    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
