/*
 * A scoped coroutine base that wraps a caller's continuation. When resumed, it turns the value
 * into a Result with ResultConverter and passes it on to that continuation, either through its
 * interceptor via CancellableResumer or directly. It reports the wrapped continuation as its
 * caller frame when that continuation is a stack frame.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public class SuspendContinuation extends CoroutineBase implements CoroutineStackFrame {
    public final Continuation continuation;

    public SuspendContinuation(Continuation continuation, CoroutineContext context) {
        // The second argument is passed as true to CoroutineBase.
        super(context, true);
        this.continuation = continuation;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation continuation = this.continuation;
        // Returns null when the wrapped continuation is not a CoroutineStackFrame.
        if (!(continuation instanceof CoroutineStackFrame)) {
            return null;
        }
        return (CoroutineStackFrame) continuation;
    }

    @Override
    public final boolean isScoped() {
        return true;
    }

    @Override
    public void resumeCancellable(Object obj) {
        // Resumes through the intercepted continuation, so the value is delivered on the wrapped
        // continuation's dispatcher.
        CancellableResumer.resume(IntrinsicsKt.intercepted(this.continuation), ResultConverter.toResult(obj));
    }

    @Override
    public void resumeDirectly(Object obj) {
        // Resumes the wrapped continuation in place, with no interception.
        this.continuation.resumeWith(ResultConverter.toResult(obj));
    }
}
