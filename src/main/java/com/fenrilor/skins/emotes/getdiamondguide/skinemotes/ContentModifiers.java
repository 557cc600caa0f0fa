package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

public final class ContentModifiers {
    /** The screen body under the top bar: Modifier.weight(1f) in the screen's Column. */
    public static Modifier contentArea() {
        return ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true);
    }
}
