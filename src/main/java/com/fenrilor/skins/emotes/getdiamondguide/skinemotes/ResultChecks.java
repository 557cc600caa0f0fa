package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import kotlin.ResultKt;

public final class ResultChecks {
    /**
     * kotlin's throwOnFailure: rethrows the exception of a failed Result, lets any other value by.
     */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
