package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame

// Inlined: the block runs in the calling test method's frame.
internal inline fun caught(block: () -> Unit): Throwable {
    try {
        block()
    } catch (t: Throwable) {
        return t
    }
    throw AssertionError("nothing thrown")
}

internal fun assertThrown(t: Throwable?, type: Class<*>, message: String?) {
    assertSame(type, t!!.javaClass)
    assertEquals(message, t.message)
}
