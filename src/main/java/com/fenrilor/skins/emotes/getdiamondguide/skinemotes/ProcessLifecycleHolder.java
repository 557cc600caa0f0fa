package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleInitializer;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

/**
 * The process lifecycle (ProcessLifecycleOwner's). A device starts androidx.startup's provider,
 * which sets it going, before Application.onCreate; a host that has not (Robolectric) has that
 * provider started here.
 */
public final class ProcessLifecycleHolder {
    public static final ProcessLifecycleHolder instance = new ProcessLifecycleHolder(AppCore.getDefault().context);
    public final Lifecycle lifecycle;

    private ProcessLifecycleHolder(Context context) {
        if (!AppInitializer.getInstance(context).isEagerlyInitialized(ProcessLifecycleInitializer.class)) {
            new InitializationProvider().attachInfo(context, null);
        }
        lifecycle = ProcessLifecycleOwner.get().getLifecycle();
    }
}
