package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

object CoroutineUtils {
    /** kotlin's intercepted: the continuation wrapped by its context's dispatcher. */
    @JvmStatic fun <T> intercept(continuation: Continuation<T>) = continuation.intercepted()
}
