package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

/** A value made on first use, once (kotlin's synchronized lazy). */
class LazyValue(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)
