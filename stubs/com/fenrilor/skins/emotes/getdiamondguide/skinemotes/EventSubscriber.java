// Stand-in for Firebase (app, components, messaging, analytics, crash reporting), which can't be had here (README, Stand-ins).
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** Takes event handlers in and out. */
public interface EventSubscriber {
    void subscribe(HandlerRef handler);

    void unsubscribe(HandlerRef handler);
}
