package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import androidx.compose.ui.Modifier;

public final class Dividers {
    /** A Spacer of the given height (dp), then composer.end(first) and composer.end(second). */
    public static void spacerThenEnd(Modifier modifier, float height, Composer composer, boolean first, boolean second) {
        Spacers.Spacer(composer, DpModifiers.height(modifier, height));
        composer.end(first);
        composer.end(second);
    }

    public static String messageWithId(int id, String message) {
        return message + id;
    }
}
