/*
 * Holds suspend state for a ConstraintTrackingWorker method: the worker and a constraint state are
 * kept across suspension. On resumption, invokeSuspend stores the result and calls back into the
 * worker with this same object.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker.ConstraintState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConstraintTrackingWorkerContinuation extends ContinuationImpl {
    public ConstraintTrackingWorker L$0;
    public ConstraintState L$1;
    public Object result;
    public int label;
    public final ConstraintTrackingWorker this$0;

    public ConstraintTrackingWorkerContinuation(ConstraintTrackingWorker constraintTrackingWorker, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = constraintTrackingWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored on this object so the call that resumes can read it.
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption, so the suspend method
        // reuses this continuation instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return ConstraintTrackingWorker.b(this.this$0, this);
    }
}
