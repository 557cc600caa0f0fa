package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import androidx.compose.runtime.PersistentCompositionLocalMap;

/** A composition-local value read from the local map (Compose's ValueHolder). */
public interface ValueSource {
    Object read(PersistentCompositionLocalMap map);
}
