/*
 * Gives Java screens static access to a few Compose and androidx.activity pieces, taking the
 * composer first where Compose takes it last.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class Spacers {
    /**
     * Read once when the class loads, so every caller shares one Shape instance.
     */
    public static final Shape RectangleShape = RectangleShapeKt.getRectangleShape();

    public static void Spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** androidx.activity's edge-to-edge: the content is drawn behind transparent system bars. */
    public static void enableEdgeToEdge(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
