// Stand-in for Firebase (app, components, messaging, analytics, crash reporting), which can't be had here (README, Stand-ins).
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The app's event bus (an AppCore component): the handlers subscribed to it. */
public final class EventDispatcher implements EventSubscriber {
    public final Set<HandlerRef> handlers = new CopyOnWriteArraySet<>();

    @Override
    public void subscribe(HandlerRef handler) {
        handlers.add(handler);
    }

    @Override
    public void unsubscribe(HandlerRef handler) {
        handlers.remove(handler);
    }
}
