package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import kotlin.ResultKt;

/** Resumes a waiting awaitResult with its task's outcome: the result, the failure, or a cancellation. */
final class CompleteListener implements TaskEntry {
    private final CancellableContinuation continuation;

    CompleteListener(int unusedKind, CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onComplete(Task task) {
        Exception exception = task.getException();
        if (exception != null) {
            continuation.resumeWith(ResultKt.createFailure(exception));
        } else if (task.canceled) {
            continuation.cancel(null);
        } else {
            continuation.resumeWith(task.getResult());
        }
    }
}
