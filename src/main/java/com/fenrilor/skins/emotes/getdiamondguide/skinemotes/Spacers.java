package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class Spacers {
    public static final Shape RectangleShape = RectangleShapeKt.getRectangleShape();
    public static final Shape rectangle = RectangleShape;

    public static void Spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
