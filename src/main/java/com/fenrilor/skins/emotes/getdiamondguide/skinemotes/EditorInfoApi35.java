package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import android.view.inputmethod.EditorInfo;

/** The platform's own stylus handwriting switch (API 35 and up). */
final class EditorInfoApi35 {
    static void setStylusHandwritingEnabled(EditorInfo editorInfo, boolean enabled) {
        editorInfo.setStylusHandwritingEnabled(enabled);
    }
}
