package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/**
 * One-argument call. The listener event classes return UnitValue.INSTANCE through it.
 */
public interface Callback extends Invocable {
    Object invoke(Object obj);
}
