package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import kotlin.jvm.functions.Function0;

/**
 * kotlin's no-argument function type, so an Action goes wherever Kotlin or Compose takes a
 * () -> Unit. Raw, so implementations may return any Object.
 */
public interface Action extends Function0 {}
