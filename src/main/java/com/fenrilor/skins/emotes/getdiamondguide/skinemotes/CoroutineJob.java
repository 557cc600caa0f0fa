package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import java.util.concurrent.CancellationException;

/**
 * Contract for a job handle that can take child jobs, be started, cancelled, joined and observed
 * for completion.
 */
public interface CoroutineJob extends ContextElement {

    ChildLink attachChild(ChildJobRef child);

    boolean isActive();

    void cancel(CancellationException cancellationException);
    boolean isCancelled();


    Object join(SuspendContinuation continuation);

    DisposeHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, CompletionCallback handler);

    DisposeHandle invokeOnCompletionHandler(UnaryFunction handler);

    boolean start();

    CancellationException getCancellationException();
}
