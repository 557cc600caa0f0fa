package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import kotlin.jvm.functions.Function2;

/**
 * kotlin's two-argument function type, also a suspend lambda's (receiver, continuation) call; on
 * Objects, as kotlin's SuspendLambda is a Function of Object.
 */
public interface BinaryFunction extends Function2<Object, Object, Object> {}
