package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * kotlinx's CancellableContinuationImpl, built with the resume mode first (1: cancellable).
 */
public class CancellableContinuation extends CancellableContinuationImpl<Object> {

    public CancellableContinuation(int resumeMode, Continuation<Object> delegate) {
        super(delegate, resumeMode);
    }
}
