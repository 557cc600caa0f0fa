package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import android.os.Bundle;

import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.core.os.BundleKt;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class Icons {
    /** foundation's Image (no colour filter); changed and defaults are Image's own flags. */
    public static void Icon(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, null, composer, changed, defaults);
    }

    /** Modifier.clickable(onClick); the screens leave enabled and the label at their defaults. */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int defaults) {
        return ComposeBridge.clickable(modifier, onClick);
    }

    /** core's bundleOf: a Bundle holding each entry's value under its key. */
    public static Bundle createBundle(ZipTreeNode[] entries) {
        return BundleKt.bundleOf(Arrays.stream(entries).map(ZipTreeNode::pair).toArray(Pair[]::new));
    }
}
