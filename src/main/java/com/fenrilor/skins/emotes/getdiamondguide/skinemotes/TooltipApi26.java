package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import android.view.View;

/** The platform's own tooltips (API 26 and up). */
final class TooltipApi26 {
    static void setTooltipText(View view, CharSequence text) {
        view.setTooltipText(text);
    }
}
