/*
 * Gives the Java layouts Compose foundation's Column measure policy for a vertical arrangement and
 * horizontal alignment.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ColumnLayouts {
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // A composable call: the composer and changed flags pass through untouched.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
