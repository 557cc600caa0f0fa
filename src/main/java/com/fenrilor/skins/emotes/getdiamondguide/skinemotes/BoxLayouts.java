/*
 * Gives the Java layouts Compose foundation's Box measure policy for an alignment and whether min
 * constraints pass to children.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxLayouts {
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
