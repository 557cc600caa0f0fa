package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.JobImpl;

/**
 * The program's CoroutineJob: kotlinx's Job() (JobImpl, a root job, active from the start), with
 * the two calls that CoroutineJob names its own way.
 */
public final class CoroutineJobImpl extends JobImpl implements CoroutineJob {

    public CoroutineJobImpl() {
        super(null);
    }

    @Override
    public Object join(SuspendContinuation continuation) {
        return super.join(continuation);
    }

    @Override
    public DisposableHandle invokeOnCompletionHandler(Callback handler) {
        return invokeOnCompletion(handler);
    }
}
