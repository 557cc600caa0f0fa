package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import androidx.compose.ui.graphics.ColorKt;

public final class Colors {
    /** The packed Compose Color of an 0xAARRGGBB value. */
    public static long fromArgb(long argb) {
        return ColorKt.Color(argb);
    }

    /** kotlin's lazy(initializer): the value made once, on first use. */
    public static LazyValue createLazy(ProviderLambda initializer) {
        return new LazyValue(initializer);
    }
}
