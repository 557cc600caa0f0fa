package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class CancellableResumer {
    /**
     * kotlinx's resumeCancellableWith: resumes through the continuation's dispatcher, unless its job
     * was cancelled.
     */
    public static void resume(Continuation continuation, Object result) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result);
    }
}
