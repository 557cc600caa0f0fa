package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/**
 * One-argument call. The listener event classes return Unit.INSTANCE through it.
 */
public interface Callback extends Invocable {
    Object invoke(Object obj);
}
