package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.collections.builders.ListBuilder;

public final class CommonUtils {
    /**
     * kotlin's build of buildList: the filled builder, now read-only.
     */
    public static ListBuilder build(ListBuilder builder) {
        return (ListBuilder) builder.build();
    }

    /** Fills outline with the packed colour. */
    public static void drawOutline(DrawScope scope, Outline outline, long color) {
        ComposeBridge.drawOutline(scope, outline, color);
    }
}
