package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import com.fenrilor.skins.emotes.getdiamondguide.skinemotes.MeasurementClient;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Firebase Analytics, under the members the app calls: one instance per process,
 * whose measurement client (a) takes logged events in order and keeps them in events (name and
 * parameters) unless collection has been turned off.
 */
public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final MeasurementClient a = new MeasurementClient();
    public final List<Pair<String, Bundle>> events = new CopyOnWriteArrayList<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        a.enqueue(() -> {
            if (!Boolean.FALSE.equals(a.collectionEnabled)) events.add(Pair.create(name, params));
        });
    }
}
