/*
 * Represents a cancellable continuation that ended by cancellation, as an exceptional completion
 * that carries a cause. It also holds a resumed flag, which starts at zero and is changed
 * atomically through the shared updater.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.coroutines.CompletedExceptionally;

public final class CancelledContinuation extends CompletedExceptionally {
    public static final AtomicIntegerFieldUpdater resumedUpdater;
    private volatile int _resumed$volatile;

    static {
        // The updater finds the volatile int field by its name, so renaming that field makes class
        // initialization throw.
        resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation.class, "_resumed$volatile");
    }

    public CancelledContinuation(CancellableContinuation cancellableContinuation, Throwable cause, boolean handled) {
        // When no cause is given, a CancellationException that names the continuation becomes the
        // cause.
        super(cause == null ? new CancellationException("Continuation " + cancellableContinuation + " was cancelled normally") : cause, handled);
        this._resumed$volatile = 0;
    }
}
