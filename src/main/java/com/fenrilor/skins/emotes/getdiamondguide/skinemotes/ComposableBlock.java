package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A composable lambda (key, tracked) around Java content, which is handed the app's Composer. */
public final class ComposableBlock implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    private final ComposableLambda lambda;

    public ComposableBlock(int key, boolean tracked, Function2 content) {
        lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, wrap(content));
    }

    /** content as the runtime calls it: with its composer wrapped. */
    static Function2<androidx.compose.runtime.Composer, Integer, Object> wrap(Function2 content) {
        return (composer, changed) -> content.invoke(Composer.wrap(composer), changed);
    }

    @Override
    public Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
        lambda.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
