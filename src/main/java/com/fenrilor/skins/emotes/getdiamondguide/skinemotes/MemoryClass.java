package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import android.app.ActivityManager;
import android.content.Context;

/** The device's memory class: the app's heap limit in megabytes. */
public final class MemoryClass {
    public static final MemoryClass instance = new MemoryClass();

    public int classify(Context context) {
        return ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
    }
}
