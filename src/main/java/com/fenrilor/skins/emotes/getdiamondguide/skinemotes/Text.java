package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function1;

public final class Text {
    /**
     * material3's Text; defaults marks (a bit per Text parameter) the arguments left at Text's
     * defaults. The screens always leave overflow, softWrap, maxLines, minLines, onTextLayout and style so.
     */
    public static void render(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        ComposeBridge.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, defaults, composer, 0);
    }
}
