/*
 * Holds the suspended state of a SuspendingSource.execute call and, when resumed, stores the
 * result and calls execute again with itself.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SuspendingSource pending;
    public PendingHandler callback;
    /**
     * The source whose execute is called again on resumption.
     */
    public final SuspendingSource owner;

    public CoroutineContinuation(SuspendingSource owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.label |= 0x80000000;
        // Passes null as the first argument, with this continuation carrying the stored result and
        // flagged label.
        return this.owner.execute(null, this);
    }
}
