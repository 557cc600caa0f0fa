package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import kotlin.ResultKt;
import kotlinx.coroutines.CompletedExceptionally;

public final class ResultConverter {
    /**
     * kotlinx's recoverResult: a coroutine's final state as the Result its caller is resumed with,
     * a failure for an exceptional completion.
     */
    public static Object toResult(Object state) {
        return state instanceof CompletedExceptionally ? ResultKt.createFailure(((CompletedExceptionally) state).cause) : state;
    }
}
