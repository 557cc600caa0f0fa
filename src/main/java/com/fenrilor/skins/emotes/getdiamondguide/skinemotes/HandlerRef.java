package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** An event handler as EventSubscriber keeps it. */
public interface HandlerRef {
}
