package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import androidx.activity.compose.ActivityResultRegistryKt;

public final class ScopeSupport {
    /** activity-compose's rememberLauncherForActivityResult: a launcher for contract that hands each result to callback. */
    public static Scope rememberScope(ResultContract contract, Callback callback, Composer composer) {
        return new Scope(ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, callback, composer, 0));
    }
}
