package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class TextSizes {
    /** The packed TextUnit of value sp. */
    public static long sp(int value) {
        return ComposeBridge.sp(value);
    }

    /** A remembered composable lambda around Java content, which is handed the app's Composer. */
    public static ComposableLambda composableLambda(int key, Function2 content, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, ComposableBlock.wrap(content), composer, 0);
    }
}
