package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Follows the app's process lifecycle: state is where it last moved (STARTED: in the foreground). */
public final class AppLifecycleObserver implements LifecycleEventObserver {
    public static final AppLifecycleObserver instance = new AppLifecycleObserver();
    public volatile Lifecycle.State state = Lifecycle.State.INITIALIZED;

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        state = event.getTargetState();
    }
}
