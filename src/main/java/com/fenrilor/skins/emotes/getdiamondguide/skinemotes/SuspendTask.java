/*
 * Holds a two-argument coroutine body with four behaviours picked by an id: deliver a fetched URL
 * result or a fallback, log an analytics event, write one long preference, or start two flow
 * collectors. invoke builds a fresh copy through create and runs its body at once. create carries
 * the captured values across and, for ids 2 and 3, stores the coroutine receiver in result so the
 * body can use it. A value passed to invokeSuspend that wraps a failure is rethrown by
 * throwOnFailure before any work is done.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SuspendTask extends SuspendLambda implements BinaryFunction {
    public final int id;
    public final Object first;
    public Object result;
    public final Object second;

    /**
     * Used for ids 2 and 3; result stays unset until create fills it with the receiver
     * (preferences or scope).
     */
    public SuspendTask(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.id = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Used for ids 0 and 1, where result holds a captured value (URL result or analytics instance)
     * and the receiver is ignored.
     */
    public SuspendTask(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.id = i;
        this.result = obj;
        this.first = obj2;
        this.second = obj3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.id) {
            case 0:
                return new SuspendTask((UrlResult) this.result, (Callback) this.first, (Callback) this.second, continuation, 0);
            case 1:
                return new SuspendTask((FirebaseAnalytics) this.result, (String) this.first, (Bundle) this.second, continuation, 1);
            case 2:
                SuspendTask suspendTask = new SuspendTask((PrefKey) this.first, (Long) this.second, continuation, 2);
                suspendTask.result = obj;
                return suspendTask;
            default:
                SuspendTask suspendTask2 = new SuspendTask((StateSource) this.first, (TransferCallback) this.second, continuation, 3);
                suspendTask2.result = obj;
                return suspendTask2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                // Ids 0, 1 and 3 take a CoroutineScope receiver and id 2 takes MutablePrefs; a
                // receiver of any other type throws ClassCastException.
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SuspendTask) create((MutablePrefs) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                // For id 0, first is the result callback and second is the message callback.
                Callback onResult = (Callback) obj3;
                ResultKt.throwOnFailure(obj);
                UrlResult linkResult = (UrlResult) this.result;
                if (linkResult != null) {
                    onResult.invoke(linkResult);
                } else {
                    // Falls back to a default link when none could be fetched
                    onResult.invoke(new UrlResult("https://www.app-default.example/", 14, null));
                    ((Callback) obj2).invoke("Failed to fetch URL, using default");
                }
                return unit;
            case 1:
                String str = (String) obj3;
                ResultKt.throwOnFailure(obj);
                try {
                    ((FirebaseAnalytics) this.result).logEvent(str, obj2 != null ? (Bundle) obj2 : new Bundle());
                    Log.d("FirebaseAnalytics", "Custom event logged: " + str);
                } catch (Exception e) {
                    Log.e("FirebaseAnalytics", "Error logging custom event", e);
                }
                return unit;
            case 2:
                ResultKt.throwOnFailure(obj);
                ((MutablePrefs) this.result).set((PrefKey) obj3, (Long) obj2);
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                CoroutineScope scope = (CoroutineScope) this.result;
                // UNDISPATCHED runs each job in the calling thread until its first suspension, so
                // the first collector starts before the second is launched. Only the second Job is
                // returned.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new FlowJob((StateSource) obj3, (TransferCallback) obj2, null, 1));
                return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new FlowJob((StateSource) obj3, (TransferCallback) obj2, null, 2));
        }
    }
}
