package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import android.view.inputmethod.EditorInfo;

/** The platform's own surrounding-text call (API 30 and up). */
final class EditorInfoApi30 {
    static void setSurroundingText(EditorInfo editorInfo, CharSequence text) {
        editorInfo.setInitialSurroundingText(text);
    }
}
