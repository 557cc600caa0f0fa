package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import kotlin.jvm.functions.Function1;

/**
 * kotlin's one-argument function type, under Callback.
 */
public interface Invocable extends Function1 {}
