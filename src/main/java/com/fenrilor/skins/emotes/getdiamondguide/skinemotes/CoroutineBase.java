package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/**
 * kotlinx's AbstractCoroutine under the names SuspendContinuation overrides: isScoped,
 * resumeCancellable and resumeDirectly are its isScopedCoroutine, afterCompletion and afterResume.
 */
public abstract class CoroutineBase extends AbstractCoroutine<Object> {

    public CoroutineBase(CoroutineContext context, boolean active) {
        super(context, true, active);
    }

    public abstract boolean isScoped();

    public abstract void resumeCancellable(Object state);

    public abstract void resumeDirectly(Object state);

    @Override
    protected final boolean isScopedCoroutine() {
        return isScoped();
    }

    @Override
    protected final void afterCompletion(Object state) {
        resumeCancellable(state);
    }

    @Override
    protected final void afterResume(Object state) {
        resumeDirectly(state);
    }

    /**
     * No stack trace element of its own, as for kotlinx's scoped coroutines.
     */
    public StackTraceElement getStackTraceElement() {
        return null;
    }
}
