package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/**
 * Wraps a continuation so a scoped coroutine can resume it, either through dispatch or directly.
 */
public class SuspendContinuation extends CoroutineBase implements StackFrame {
    public final Resumable continuation;

    public SuspendContinuation(Resumable mi, TaskContext qjVar) {
        super(qjVar, true);
        this.continuation = mi;
    }

    /**
     * Exposes the wrapped continuation as the caller frame only when it is one. Otherwise null
     * ends the frame chain here.
     */
    @Override
    public final StackFrame getCallerFrame() {
        Resumable mi = this.continuation;
        if (!(mi instanceof StackFrame)) {
            return null;
        }
        return (StackFrame) mi;
    }

    @Override
    public final boolean isScoped() {
        return true;
    }

    @Override
    public void resumeCancellable(Object obj) {
        CancellableResumer.resume(ContinuationUtils.intercepted(this.continuation), ResultConverter.toResult(obj));
    }

    @Override
    public void resumeDirectly(Object obj) {
        this.continuation.resumeWith(ResultConverter.toResult(obj));
    }
}
