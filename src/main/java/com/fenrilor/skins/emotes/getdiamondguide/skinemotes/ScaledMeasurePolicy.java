/*
 * Layout modifier node that measures its child with relaxed minimums and then clamps the child's
 * size into the incoming constraints. The mode field decides which minimum, if any, is kept for
 * the child. Placement is handed to ScaledPlacement, which receives this node, the final size, the
 * measured child and the scope.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import kotlin.collections.MapsKt;

public final class ScaledMeasurePolicy extends Modifier.Node implements LayoutNodeModifier {
    public kotlin.jvm.internal.Lambda contentBlock;
    public int mode;

    @Override // com.fenrilor.skins.emotes.getdiamondguide.skinemotes.LayoutNodeModifier
    public final MeasureResult measure(MeasureScope scope, MeasurableItem measurable, long constraints) {
        int mode = this.mode;
        // Mode 1 keeps the minimum width, mode 2 the minimum height
        int minWidth = mode == 1 ? ConstraintBits.minWidth(constraints) : 0;
        int minHeight = mode == 2 ? ConstraintBits.minHeight(constraints) : 0;
        MeasuredItem placeable = measurable.measure(BitmapSizes.pack(minWidth, ConstraintBits.maxWidth(constraints), minHeight, ConstraintBits.maxHeight(constraints)));
        int width = ModifierHelper.clamp(placeable.width, ConstraintBits.minWidth(constraints), ConstraintBits.maxWidth(constraints));
        int height = ModifierHelper.clamp(placeable.height, ConstraintBits.minHeight(constraints), ConstraintBits.maxHeight(constraints));
        ScaledPlacement placement = new ScaledPlacement(this, width, placeable, height, scope);
        return scope.layout(width, height, MapsKt.emptyMap(), placement);
    }
}
