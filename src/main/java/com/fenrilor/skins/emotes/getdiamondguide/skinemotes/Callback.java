package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import kotlin.jvm.functions.Function1;

/**
 * One-argument call. The listener event classes return Unit.INSTANCE through it.
 */
public interface Callback extends Function1 {
    Object invoke(Object obj);
}
