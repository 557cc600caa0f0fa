/*
 * Tests FFFSkinToolApplication under Robolectric. The first test checks that the set-up onCreate
 * leaves for the first main-thread idle prepares AppCore, the Coil image loader, the push SDK,
 * messaging, analytics, crash reporting, the ANR watchdog and Custom Tabs prewarming. The second
 * checks that image cache sizes follow the disk size and the memory class, and that onTrimMemory
 * clears the memory cache from MODERATE up. The last two cover crash-reporting set-up with a saved
 * off and failed prewarms. Work finished on other threads is polled with waitFor, which idles the
 * main looper between checks. Startup threads and process-wide singletons outlive a test, so
 * @Before joins leftover StartupTask threads and the first test resets the shared state it asserts
 * on.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentCallbacks2;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.support.customtabs.ICustomTabsService;

import androidx.browser.customtabs.CustomTabsService;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.test.core.app.ApplicationProvider;

import coil.Coil;
import coil.ImageLoader;
import coil.memory.MemoryCache;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class FFFSkinToolApplicationTest {
    /**
     * Robolectric builds a new application for each test, and the generic getter casts it to this
     * class.
     */
    private final FFFSkinToolApplication app = ApplicationProvider.getApplicationContext();

    /** Idles the main thread until the condition holds (30 s at most). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each pass; the 20 ms sleep lets other threads progress,
        // and after 30 s the final assertTrue reports the failure.
        for (long end = System.currentTimeMillis() + 30_000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Robolectric runs idle handlers only once a message has run: runs one, then idles. */
    static void firstIdle() {
        new Handler(Looper.getMainLooper()).post(() -> { });
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Installs a Chrome that offers the Custom Tabs service. */
    private void chrome() {
        // The intent filter makes a query for Custom Tabs services find this "Tabs" service in the
        // com.android.chrome package.
        ComponentName service = new ComponentName("com.android.chrome", "Tabs");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION));
    }

    /** This sandbox's watchdog threads (those of other sandboxes, which other test classes start, have their own loader). */
    private static long watchdogs() {
        // Threads of other sandboxes share the name, so the context class loader must also match.
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.getName().equals("anr-watchdog") && t.getContextClassLoader() == AnrWatchdog.class.getClassLoader()).count();
    }

    /** Waits for the startup threads that earlier tests started: they would bind or save inside this test. */
    @Before
    public void joinEarlierStartupThreads() throws InterruptedException {
        // Any thread with a StartupTask frame in its stack is joined; the snapshot is taken once,
        // so threads started later are not seen.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (Arrays.stream(thread.getStackTrace()).anyMatch(frame -> frame.getClassName().equals(StartupTask.class.getName()))) thread.join();
        }
    }

    private SharedPreferences prefs(String name) {
        // Mode 0 is MODE_PRIVATE.
        return app.getSharedPreferences(name, 0);
    }

    /** onCreate defers its set-up to the first idle moment. */
    @Test
    public void onCreateSetsUpTheAppAtFirstIdle() throws Exception {
        // Only this test's set-up counts: the process-wide state that earlier tests set is reset.
        MeasurementClient measurement = FirebaseAnalytics.getInstance(app).a;
        measurement.collectionEnabled = null;
        // The observer is removed and its state set back to INITIALIZED, so the CREATED state
        // checked later must come from this set-up registering it again.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(AppLifecycleObserver.instance);
        AppLifecycleObserver.instance.state = Lifecycle.State.INITIALIZED;
        long watchdogs = watchdogs();
        // With the flag cleared, the set-up starts a new watchdog, which is counted against the
        // earlier count.
        AnrWatchdog.started = false;
        AnrWatchdog.watchdog = null;
        AtomicInteger warmups = new AtomicInteger();
        // warmup counts each call and returns true; a nonzero count later shows that the bound
        // connection reached the service.
        Binder chrome = new Binder();
        chrome.attachInterface(new ICustomTabsService.Default() {
            @Override
            public boolean warmup(long flags) {
                return warmups.incrementAndGet() > 0;
            }
        }, ICustomTabsService.DESCRIPTOR);
        // Binding to that component hands the connection this binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.android.chrome", "Tabs"), chrome);
        chrome();
        // auto_init is absent before the idle, so any value read afterwards was written by the
        // set-up.
        assertFalse(prefs("com.google.firebase.messaging").contains("auto_init"));
        // Runs the deferred set-up.
        firstIdle();

        AppCore core = AppCore.getDefault();
        assertSame(app, core.context);
        ImageLoader loader = Coil.imageLoader(app);
        assertEquals(new File(app.getCacheDir(), "coil_cache").getPath(), loader.getDiskCache().getDirectory().toString());
        PushSdk push = (PushSdk) SdkHolder.facade.getValue();
        assertSame(app, push.context);
        assertEquals("YOUR_APP_ID", push.appId);
        assertEquals(LogVerbosity.NONE, push.initLogLevel);
        FirebaseMessaging messaging = FirebaseMessaging.getInstance(core);
        assertTrue(prefs("com.google.firebase.messaging").getBoolean("auto_init", false));
        assertEquals(Boolean.TRUE, messaging.e.enabled);
        assertNull(messaging.e.listener);
        // The set-up leaves the dispatcher with no handlers.
        assertTrue(((EventDispatcher) core.getComponent(EventDispatcher.class)).handlers.isEmpty());
        waitFor(() -> Boolean.TRUE.equals(measurement.collectionEnabled));
        assertTrue(AppLifecycleObserver.instance.state.isAtLeast(Lifecycle.State.CREATED));

        // Crash reporting, the watchdog and analytics finish on other threads, so each is polled.
        waitFor(() -> prefs("com.google.firebase.crashlytics").getBoolean("firebase_crashlytics_collection_enabled", false));
        waitFor(() -> AnrWatchdog.watchdog != null && AnrWatchdog.watchdog.isAlive());
        FFFSkinToolApplication.runCrashReportingSetup(app);
        // A second call of the set-up starts no further watchdog: the count is one above where the
        // test began.
        assertEquals(watchdogs + 1, watchdogs());

        waitFor(() -> warmups.get() > 0);
        // Prewarming starts and binds a service in the com.android.chrome package, and the first
        // recorded connection is a TabsConnection.
        assertEquals("com.android.chrome", shadowOf(app).getNextStartedService().getPackage());
        assertTrue(shadowOf(app).getBoundServiceConnections().get(0) instanceof TabsConnection);
        assertEquals(1, messaging.syncRequests);
        assertEquals(5, app.getWorkManagerConfiguration().jobExecutorLimit);
    }

    @Test
    public void imageCachesTakeTheirShareAndOnTrimMemoryClearsTheMemoryCacheFromModerateUp() {
        ShadowStatFs.registerStats(app.getCacheDir(), 262_144, 0, 0); // a 1 GiB volume of 4 KiB blocks
        firstIdle();
        ImageLoader loader = Coil.imageLoader(app);
        // 2% of the 1 GiB total is (long) 21474836.48 = 21474836 bytes; the volume has no free
        // blocks, so the size comes from the total.
        assertEquals((long) (0.02 * (1L << 30)), loader.getDiskCache().getMaxSize());
        MemoryCache cache = loader.getMemoryCache();
        ActivityManager activities = app.getSystemService(ActivityManager.class);
        // 15% of the memory class in bytes; for example, a 16 MB class gives (int) 2516582.4 =
        // 2516582.
        assertEquals((int) (0.15 * activities.getMemoryClass() * (1 << 20)), cache.getMaxSize());
        MemoryCache.Key key = new MemoryCache.Key("tile", Map.of());
        cache.set(key, new MemoryCache.Value(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), Map.of()));
        // TRIM_MEMORY_UI_HIDDEN (20) is below TRIM_MEMORY_MODERATE (60) and leaves the entry;
        // MODERATE clears it.
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertNotNull(cache.get(key));
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_MODERATE);
        assertNull(cache.get(key));
    }

    /** A saved "off" leaves the enabled task pending until the set-up turns collection on. */
    @Test
    public void crashReportingSetUpResolvesAPendingTask() {
        // commit writes synchronously, so the component built next reads the saved false.
        prefs("com.google.firebase.crashlytics").edit().putBoolean("firebase_crashlytics_collection_enabled", false).commit();
        CollectionArbiter arbiter = ((CrashlyticsComponent) AppCore.initialize(app).getComponent(CrashlyticsComponent.class)).core.arbiter;
        CompletionSource task = (CompletionSource) arbiter.enabledTask;
        // With collection saved off, the enabled task starts out incomplete.
        assertFalse(arbiter.taskResolved || task.isComplete());
        FFFSkinToolApplication.runCrashReportingSetup(app);
        // The set-up completes the task, turns automatic collection on and saves true in its
        // place.
        assertTrue(arbiter.taskResolved && task.isComplete() && arbiter.isAutomaticCollectionEnabled());
        assertTrue(prefs("com.google.firebase.crashlytics").getBoolean("firebase_crashlytics_collection_enabled", false));
    }

    /** An interrupted wait skips the bind; a refused bind (SecurityException) is dropped. */
    @Test
    public void prewarmFailures() {
        // With the thread's interrupt flag set, runPrewarm throws InterruptedException before
        // binding anything.
        Thread.currentThread().interrupt();
        assertThrows(InterruptedException.class, () -> FFFSkinToolApplication.runPrewarm(app));
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
        chrome();
        shadowOf(app).setThrowInBindService(new SecurityException("denied"));
        FFFSkinToolApplication.runPrewarm(app);
        // bindService throws SecurityException here, yet runPrewarm returns normally and the
        // attempted connection is still recorded.
        assertFalse(shadowOf(app).getBoundServiceConnections().isEmpty());
    }
}
