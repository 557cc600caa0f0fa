// Stand-in for Firebase (app, components, messaging, analytics, crash reporting), which can't be had here (README, Stand-ins).
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** Turns analytics collection on or off, in turn with the client's other tasks. */
public final class CollectionToggleTask implements Runnable {
    private final MeasurementClient client;
    private final Boolean enabled;

    public CollectionToggleTask(MeasurementClient client, Boolean enabled) {
        this.client = client;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        client.collectionEnabled = enabled;
    }
}
