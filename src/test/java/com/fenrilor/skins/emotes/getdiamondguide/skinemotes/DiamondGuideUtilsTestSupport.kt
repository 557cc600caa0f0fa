package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.robolectric.Shadows.shadowOf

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

// The manifest declares no ComponentActivity: register the compose rule's host before the rule launches it.
internal fun hostedBy(compose: TestRule): RuleChain = RuleChain.outerRule(object : ExternalResource() {
    override fun before() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
    }
}).around(compose)
