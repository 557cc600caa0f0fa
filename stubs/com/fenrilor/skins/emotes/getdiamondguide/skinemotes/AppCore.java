// Stand-in for Firebase (app, components, messaging, analytics, crash reporting), which can't be had here (README, Stand-ins).
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * The default Firebase app (stand-in for FirebaseApp; FirebaseAppRegistry is its other name): the
 * application context and the components built for it, one of each, from the registrars below.
 */
public class AppCore {
    private static final Map<Class<?>, Function<AppCore, Object>> REGISTRARS = Map.<Class<?>, Function<AppCore, Object>>of(
            EventDispatcher.class, app -> new EventDispatcher(),
            FirebaseMessaging.class, FirebaseMessaging::new,
            CrashlyticsComponent.class, CrashlyticsComponent::new);
    private static AppCore defaultApp;

    public final Context context;
    private final Map<Class<?>, Object> components = new HashMap<>();

    AppCore(Context context) {
        this.context = context;
    }

    /** One default app per running Application: a new Application (a new test) gets a new one. */
    public static synchronized AppCore initialize(Context context) {
        Context app = context.getApplicationContext();
        if (defaultApp == null || defaultApp.context != app) defaultApp = new AppCore(app);
        return defaultApp;
    }

    public static AppCore initializeApp(Context context) {
        return initialize(context);
    }

    public static synchronized AppCore getDefault() {
        if (defaultApp == null) throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        return defaultApp;
    }

    public static synchronized List<AppCore> getApps() {
        return defaultApp == null ? List.of() : List.of(defaultApp);
    }

    /** Throws once a newer default app has replaced this one. */
    public void ensureActive() {
        if (getDefault() != this) throw new IllegalStateException("FirebaseApp was deleted");
    }

    /** The component of that type, built on first request; null when none is registered. */
    public synchronized Object getComponent(Class<?> type) {
        Object component = components.get(type);
        Function<AppCore, Object> registrar = REGISTRARS.get(type);
        if (component == null && registrar != null) components.put(type, component = registrar.apply(this));
        return component;
    }
}
