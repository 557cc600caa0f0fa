// Stand-in for Firebase (app, components, messaging, analytics, crash reporting), which can't be had here (README, Stand-ins).
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The measurement client behind FirebaseAnalytics (stand-in): runs its tasks in order on one
 * worker thread and holds the collection switch, null until set.
 */
public final class MeasurementClient {
    public volatile Boolean collectionEnabled;
    private final Executor worker = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "measurement");
        thread.setDaemon(true);
        return thread;
    });

    public void enqueue(Runnable task) {
        worker.execute(task);
    }
}
