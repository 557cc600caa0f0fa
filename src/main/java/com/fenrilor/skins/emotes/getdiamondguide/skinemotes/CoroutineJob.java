package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/**
 * Extends the coroutine Job contract with child attachment, active and cancelled queries,
 * cancellation with a given exception, joining through a SuspendContinuation, and completion
 * handlers given either as a function with two flags or as a Callback. It also adds explicit start
 * and a getter for the cancellation cause.
 */
public interface CoroutineJob extends Job {

    ChildHandle attachChild(ChildJob child);

    boolean isActive();

    void cancel(CancellationException cancellationException);
    boolean isCancelled();


    Object join(SuspendContinuation continuation);

    DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1<? super Throwable, Unit> handler);

    DisposableHandle invokeOnCompletionHandler(Callback handler);

    boolean start();

    CancellationException getCancellationException();
}
