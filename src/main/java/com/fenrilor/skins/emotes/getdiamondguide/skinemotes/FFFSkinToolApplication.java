/*
 * Application class that sets a WorkManager executor limit of 5 and defers nearly all startup to
 * the main thread's first idle moment. The one-shot idle handler does several steps in order. It
 * initializes AppCore, installs a Coil loader whose caches come from CacheFactory, and sets up the
 * push SDK. It turns on messaging auto-init and passes the resulting flag to analytics collection.
 * Finally it adds a process lifecycle observer and starts two StartupTask threads. The public
 * static wrappers give those helpers access to the private cache, prewarm and crash-reporting
 * methods. onTrimMemory empties Coil's memory cache under moderate or worse memory pressure.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Log;

import coil.Coil;
import coil.ImageLoader;
import coil.disk.DiskCache;
import coil.memory.MemoryCache;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;

import kotlin.io.FilesKt;

/**
 * Application entry point.
 *
 * <p>Sets up the Coil image loading library with tuned memory and disk caches,
 * and starts background threads for crash reporting setup and Chrome Custom
 * Tabs pre-warming.
 */
public final class FFFSkinToolApplication extends Application implements WorkConfigProvider {
    @Override
    public WorkConfig getWorkManagerConfiguration() {
        WorkConfigBuilder builder = new WorkConfigBuilder();
        builder.jobExecutorLimit = 5;
        return new WorkConfig(builder);
    }

    public static final int $stable = 0;

    @Override
    public void onCreate() {
        super.onCreate();

        // Defer startup work until the main thread is idle.
        Looper.myQueue().addIdleHandler(() -> {
            // This runs before the other steps because the messaging and crash-reporting code
            // later fetches the instance through AppCore.getDefault().
            AppCore.initialize(this);

            // Coil configuration
            Coil.setImageLoader(new ImageLoader.Builder(this)
                    .memoryCache(new CacheFactory(this, 0))
                    .diskCache(new CacheFactory(this, 1))
                    .build());

            // Push SDK
            LazyValue oneSignal = SdkHolder.facade;
            ((SdkFacade) oneSignal.getValue()).getDebug().setLogLevel(LogVerbosity.NONE);
            ((SdkFacade) oneSignal.getValue()).initWithContext((Context) this, "YOUR_APP_ID");

            // Turn on FCM auto-init and persist the setting
            LazyProvider messagingProvider = FirebaseMessaging.k;
            FirebaseMessaging messaging;
            // The messaging instance is fetched while holding the FirebaseMessaging class lock.
            synchronized (FirebaseMessaging.class) {
                messaging = FirebaseMessaging.getInstance(AppCore.getDefault());
            }
            AutoInitState autoInit = messaging.e;
            Boolean enabled;
            // Everything below runs under the autoInit lock. Any registered listener is
            // unsubscribed and cleared, so the explicit setting replaces it. auto_init=true is
            // written with apply, which returns before the disk write finishes. Then g() is called
            // and the enabled flag is stored.
            synchronized (autoInit) {
                autoInit.ensureInitialized();
                HandlerRef listener = (HandlerRef) autoInit.listener;
                if (listener != null) {
                    ((EventDispatcher) (EventSubscriber) autoInit.subscriber).unsubscribe(listener);
                    autoInit.listener = null;
                }
                AppCore app = ((FirebaseMessaging) autoInit.messaging).a;
                app.ensureActive();
                SharedPreferences.Editor editor = app.context.getSharedPreferences("com.google.firebase.messaging", 0).edit();
                editor.putBoolean("auto_init", true);
                editor.apply();
                ((FirebaseMessaging) autoInit.messaging).g();
                enabled = Boolean.TRUE;
                autoInit.enabled = enabled;
            }

            // Analytics collection
            MeasurementClient measurement = FirebaseAnalytics.getInstance((Context) this).a;
            // Analytics collection is switched through a task queued on the measurement client,
            // not by a direct call.
            measurement.enqueue(new CollectionToggleTask(measurement, enabled));

            // Lifecycle observer
            ProcessLifecycleHolder.instance.lifecycle.addObserver(AppLifecycleObserver.instance);

            // The two tasks run on separate plain threads. Nothing orders them relative to each
            // other or to the idle handler's return.
            new Thread(new StartupTask(this, 0)).start();
            new Thread(new StartupTask(this, 1)).start();

            return false; // one-shot: remove after first idle
        });
    }

    /** Pre-warms Chrome Custom Tabs after a short delay. */
    private static void prewarmCustomTabs(FFFSkinToolApplication fffSkinToolApplication) {
        // Waits 1500 ms before binding. An interrupt is rethrown unchanged by sneakyThrow, and it
        // sits outside the try below, so it is not logged.
        try {
            Thread.sleep(1500L);
        } catch (InterruptedException e) {
            throw sneakyThrow(e);
        }
        try {
            Context applicationContext = fffSkinToolApplication.getApplicationContext();
            TabsConnection connection = new TabsConnection(applicationContext);
            // A SecurityException from binding is ignored without logging. Any other failure
            // during setup or binding is logged as a warning under the tag FFFApp.
            try {
                TabsBinder.bind(applicationContext, connection);
            } catch (SecurityException ignored) {}
        } catch (Exception e) {
            Log.w("FFFApp", "Chrome Custom Tabs pre-warm failed", e);
        }
    }

    private static MemoryCache createMemoryCache(FFFSkinToolApplication application) {
        // Coil sizes the memory cache at 15% of the memory available to the app.
        return new MemoryCache.Builder(application).maxSizePercent(0.15).build();
    }

    private static DiskCache createDiskCache(FFFSkinToolApplication application) {
        DiskCache.Builder builder = new DiskCache.Builder();
        File cacheDir = application.getCacheDir();
        // Images are kept in a coil_cache folder inside the app's cache directory, capped at 2% of
        // available disk space.
        File directory = FilesKt.resolve(cacheDir, "coil_cache");

        return builder.directory(directory).maxSizePercent(0.02).build();
    }

    /**
     * Enables Crashlytics data collection and starts the ANR watchdog thread once.
     */
    private static void registerCrashlytics(FFFSkinToolApplication application) {
        application.getSharedPreferences("install_referrer_prefs", Context.MODE_PRIVATE);

        CrashlyticsComponent crashlytics = (CrashlyticsComponent) AppCore.getDefault().getComponent(CrashlyticsComponent.class);
        // Crash-reporting setup cannot continue without the component, so its absence fails with a
        // NullPointerException naming it.
        if (crashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        CrashReportingCore core = crashlytics.core;
        Boolean value = Boolean.TRUE;
        CollectionArbiter arbiter = core.arbiter;
        // Under the arbiter lock, the manifest value is overridden, collection is set on, and the
        // flag is saved. Under taskLock, the enabled task is settled to match. If automatic
        // collection is now on, an unresolved task is completed once with null. If it is off and
        // the task was already resolved, it is replaced with a fresh unresolved one, so later
        // waiters block again.
        synchronized (arbiter) {
            arbiter.setInManifest = false;
            arbiter.collectionEnabled = value;
            SharedPreferences.Editor edit = ((SharedPreferences) arbiter.preferences).edit();
            edit.putBoolean("firebase_crashlytics_collection_enabled", true);
            edit.apply();
            synchronized (arbiter.taskLock) {
                if (arbiter.isAutomaticCollectionEnabled()) {
                    if (!arbiter.taskResolved) {
                        ((CompletionSource) arbiter.enabledTask).trySetResult(null);
                        arbiter.taskResolved = true;
                    }
                } else if (arbiter.taskResolved) {
                    arbiter.enabledTask = new CompletionSource();
                    arbiter.taskResolved = false;
                }
            }
        }

        //  make sure we are called not more than once.
        if (AnrWatchdog.started) return;
        AnrWatchdog.started = true;
        Thread t = new Thread(new WatchdogRunnable(0), "anr-watchdog");
        t.setDaemon(true); // don't prevent VM exit on crash
        t.start();
        // The thread is kept in AnrWatchdog.watchdog after start.
        AnrWatchdog.watchdog = t;
    }

    // Entry points used by CacheFactory and StartupTask.
    public static void runPrewarm(FFFSkinToolApplication application) {
        prewarmCustomTabs(application);
    }

    public static MemoryCache memoryCacheFor(FFFSkinToolApplication application) {
        return createMemoryCache(application);
    }

    public static DiskCache diskCacheFor(FFFSkinToolApplication application) {
        return createDiskCache(application);
    }

    public static void runCrashReportingSetup(FFFSkinToolApplication application) {
        registerCrashlytics(application);
    }

    /** Aggressive memory-pressure recovery. */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // TRIM_MEMORY_MODERATE is 60. Level 80 (COMPLETE) clears the cache, while level 40
        // (BACKGROUND) or 20 (UI_HIDDEN) only reaches super.
        if (level >= TRIM_MEMORY_MODERATE) {
            Log.d("FFFApp", "onTrimMemory level=" + level + " \u2014 clearing Coil memory cache");
            var cache = Coil.imageLoader(this).getMemoryCache();
            // getMemoryCache returns null when the loader has no memory cache, so the clear is
            // skipped.
            if (cache != null) cache.clear();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(e) to satisfy flow
        // analysis.
        throw (T) thrown;
    }
}
