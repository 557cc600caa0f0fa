/*
 * Records Firebase Analytics events away from the caller's thread. Every public method first gets
 * the shared FirebaseAnalytics instance from getAnalytics, which creates and caches it on first
 * use and initializes Firebase when no app is registered yet. It then launches a task on the
 * shared coroutine scope; the task class and its trailing numeric variant decide which event form
 * is logged. Each launch returns at once, so logging finishes after the method returns.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public abstract class AnalyticsLogger {
    /**
     * Cached instance that getAnalytics sets on its first call and returns afterwards.
     */
    public static FirebaseAnalytics analytics;
    public static final CoroutineScope scope;

    static {
        CoroutineJob job = new CoroutineJobImpl();
        // The scope is built once, when the class loads, from a fresh job plus Dispatchers.IO, and
        // is reused by every log call.
        scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO()));
    }

    /**
     * The instance is created only while the cached field is null. The app is initialized only
     * when the registry reports no apps, so later calls reuse both.
     */
    public static FirebaseAnalytics getAnalytics(Context context) {
        if (analytics == null) {
            Context appContext = context.getApplicationContext();
            if (FirebaseAppRegistry.getApps().isEmpty()) {
                FirebaseAppRegistry.initializeApp(appContext);
            }
            analytics = FirebaseAnalytics.getInstance(appContext);
        }
        FirebaseAnalytics firebaseAnalytics = analytics;
        if (firebaseAnalytics != null) {
            return firebaseAnalytics;
        }
        // Reached only if getInstance left the field null. The throw null after the call ends the
        // method in a throw for the compiler, and raises a NullPointerException if
        // throwUninitialized returns.
        DiamondGuideUtils.throwUninitialized("analytics");
        throw null;
    }

    /**
     * Logs the named event through LogEventTask variant 0. No argument checks happen here, unlike
     * the item methods below.
     */
    public static void logEvent(Context context, String str) {
        FirebaseAnalytics analytics2 = getAnalytics(context);
        CoroutineScope coroutineScope = scope;
        LogEventTask logEventTask = new LogEventTask(analytics2, str, null, 0);
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, logEventTask);
    }

    /**
     * Passes the name and the bundle, as given, to SuspendTask variant 1.
     */
    public static void logEventWithParams(Context context, String str, Bundle bundle) {
        FirebaseAnalytics analytics2 = getAnalytics(context);
        CoroutineScope coroutineScope = scope;
        SuspendTask logParamsTask = new SuspendTask(analytics2, str, bundle, null, 1);
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, logParamsTask);
    }

    /**
     * Only context and item name are checked, so str2 may be null. Uses LogItemTask variant 2.
     */
    public static void logItemAction(Context context, String str, String str2) {
        DiamondGuideUtils.checkParameterNotNull(context, "context");
        DiamondGuideUtils.checkParameterNotNull(str, "itemName");
        FirebaseAnalytics analytics2 = getAnalytics(context);
        CoroutineScope coroutineScope = scope;
        LogItemTask logItemTask = new LogItemTask(analytics2, str, str2, null, 2);
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, logItemTask);
    }

    /**
     * Same checks as logItemAction, but with LogItemTask variant 0.
     */
    public static void logItemEvent(Context context, String str, String str2) {
        DiamondGuideUtils.checkParameterNotNull(context, "context");
        DiamondGuideUtils.checkParameterNotNull(str, "itemName");
        FirebaseAnalytics analytics2 = getAnalytics(context);
        CoroutineScope coroutineScope = scope;
        LogItemTask logItemTask = new LogItemTask(analytics2, str, str2, null, 0);
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, logItemTask);
    }

    /**
     * Same checks again, with LogItemTask variant 1.
     */
    public static void logItemSelect(Context context, String str, String str2) {
        DiamondGuideUtils.checkParameterNotNull(context, "context");
        DiamondGuideUtils.checkParameterNotNull(str, "itemName");
        FirebaseAnalytics analytics2 = getAnalytics(context);
        LogItemTask logItemTask = new LogItemTask(analytics2, str, str2, null, 1);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, logItemTask);
    }

    /**
     * Checks only context; str goes unchecked to LogEventTask variant 2.
     */
    public static void logNamedEvent(Context context, String str) {
        DiamondGuideUtils.checkParameterNotNull(context, "context");
        FirebaseAnalytics analytics2 = getAnalytics(context);
        CoroutineScope coroutineScope = scope;
        LogEventTask logEventTask = new LogEventTask(analytics2, str, null, 2);
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, logEventTask);
    }

    public static void logActivityScreen(Activity activity, String str) {
        DiamondGuideUtils.checkParameterNotNull(activity, "activity");
        FirebaseAnalytics analytics2 = getAnalytics(activity);
        // The activity's simple class name goes as the second value. For example, a
        // SelectRankActivity yields "SelectRankActivity", logged through LogItemTask variant 3.
        String simpleName = activity.getClass().getSimpleName();
        CoroutineScope coroutineScope = scope;
        LogItemTask logItemTask = new LogItemTask(analytics2, str, simpleName, null, 3);
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, logItemTask);
    }
}
