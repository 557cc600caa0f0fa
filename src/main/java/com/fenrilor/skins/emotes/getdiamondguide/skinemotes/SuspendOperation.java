package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

public interface SuspendOperation {
    /**
     * Runs an action in a scope with the given continuation.
     */
    Object invoke(OperationScope scope, Action action, OperationContinuation continuation);
}
