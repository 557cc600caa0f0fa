package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/**
 * Declares no members of its own. It only tags a coroutine context element type.
 */
public interface CompositeMarker extends kotlin.coroutines.CoroutineContext.Element {}
