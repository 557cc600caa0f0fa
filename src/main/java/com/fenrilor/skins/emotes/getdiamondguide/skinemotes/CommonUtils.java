package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class CommonUtils {
    /** Fills outline with the packed colour. */
    public static void drawOutline(DrawScope scope, Outline outline, long color) {
        ComposeBridge.drawOutline(scope, outline, color);
    }
}
