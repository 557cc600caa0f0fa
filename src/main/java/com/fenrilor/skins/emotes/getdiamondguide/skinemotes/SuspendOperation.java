/*
 * Declares a suspendable operation that takes a coroutine scope and an Action and reports its
 * outcome through the given continuation.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public interface SuspendOperation {
    Object invoke(CoroutineScope scope, Action action, Continuation continuation);
}
