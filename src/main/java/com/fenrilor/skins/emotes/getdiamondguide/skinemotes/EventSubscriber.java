package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** Takes event handlers in and out. */
public interface EventSubscriber {
    void subscribe(HandlerRef handler);

    void unsubscribe(HandlerRef handler);
}
