package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class FillModifiers {
    /** Fills the width a Row leaves: Modifier.weight(1f), so that cards side by side share it. */
    public static Modifier fillMaxWidth() {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true);
    }
}
