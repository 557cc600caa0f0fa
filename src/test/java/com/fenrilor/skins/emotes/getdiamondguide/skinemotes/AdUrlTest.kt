/*
 * Tests the ad-URL fetch, its cache, and the callbacks that open the URL, against a MockWebServer
 * that ApiClient points at and that each test fills with queued answers. fetch runs the suspending
 * fetchChromeCustomTabUrl in a blocking coroutine. resolveUrl delivers its results on the main
 * looper, so those checks pump the looper until the expected callbacks arrive.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.provider.Browser
import androidx.test.core.app.ApplicationProvider
import com.fenrilor.skins.emotes.getdiamondguide.skinemotes.api.ApiClient
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The ad-URL path against the config API served on this machine by MockWebServer. */
@RunWith(RobolectricTestRunner::class)
class AdUrlTest {
    private val server = MockWebServer()
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before fun start() { server.start(); ApiClient.baseUrl = server.url("/").toString() }
    @After fun stop() = server.shutdown()

    private fun answer(code: Int, body: String) = server.enqueue(MockResponse().setResponseCode(code).setBody(body))
    /**
     * A primary-endpoint body with the link field. more adds further JSON fields after it.
     */
    private fun link(url: String, more: String = "") = """{"chrome_custom_tab_link_link":"$url"$more}"""
    private fun fetch() = runBlocking { fetchChromeCustomTabUrl(context, "pkg") }
    private fun waitOnMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // Pumps the main looper while real time passes, because background work posts back to it.
        // It gives up after 10 s and then fails the assertion.
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertTrue(done())
    }

    @Test fun primaryAnswerIsCachedWithItsTimeouts() {
        answer(200, link("https://a.example/", ""","timeout1":"1500","timeout2":"9","xr":"h""""))
        // The timeouts arrive as strings and are parsed. timeout2 has no effect on the result.
        assertEquals(UrlResult("https://a.example/", 1500, "h"), fetch())
        val sent = server.takeRequest()
        assertEquals("/api/configuration", sent.path)
        assertEquals("""{"api_token":"YOUR_APP_ID","package_id":"pkg"}""", sent.body.readUtf8())
        // Read back from the cache, the same URL and header come with timeout 12 rather than 1500.
        assertEquals(UrlResult("https://a.example/", 12, "h"), CustomTabUrlCache.loadUrl(context))
        answer(200, "[" + link("https://b.example/", ""","timeout1":"1.5"""") + "]")
        // An array answer uses its first object. A non-integer timeout gives 0, and a missing xr
        // gives null.
        assertEquals(UrlResult("https://b.example/", 0, null), fetch())
    }

    @Test fun blankLinkOrErrorFallsBackAndBothFailingGiveNull() {
        answer(200, link(" ")); answer(200, "[" + link("https://f.example/", ""","timeout1":"7","xr":"h"""") + "]")
        // A blank link counts as no answer, so the v2 endpoint is asked. Its xr is dropped and
        // only its timeout 7 is kept.
        assertEquals(UrlResult("https://f.example/", 7, null), fetch())
        server.takeRequest(); assertEquals("/api/v2/configuration", server.takeRequest().path)
        answer(500, "{}"); answer(200, link("https://g.example/"))
        assertEquals(UrlResult("https://g.example/", 0, null), fetch())
        answer(500, "{}"); answer(404, "{}")
        // With both endpoints failing, the result is null and the last good URL stays cached.
        assertNull(fetch())
        assertEquals("https://g.example/", CustomTabUrlCache.loadUrl(context)!!.url)
    }

    @Test fun emptyArrayGivesNullWithNoFallback() {
        answer(200, "[]"); answer(200, link("https://f.example/"))
        // An empty array from the primary endpoint gives null at once: the fallback answer is
        // never requested and nothing is cached.
        assertNull(fetch())
        assertEquals(1, server.requestCount)
        assertNull(CustomTabUrlCache.loadUrl(context))
    }

    @Test fun resolveUrlWithNoStaleAndFreshCache() {
        val got = mutableListOf<Any?>()
        val record = Callback { got.add(it); assertEquals(Looper.getMainLooper(), Looper.myLooper()); Unit }
        answer(500, "{}"); answer(500, "{}")
        CustomTabUrlCache.resolveUrl(context, "pkg", record, record)
        waitOnMain { got.size == 2 }
        // With nothing cached and both endpoints failing, both callbacks fire. The first gets the
        // built-in default result with timeout 14, the second the failure message.
        assertEquals(listOf(UrlResult("https://www.app-default.example/", 14, null), "Failed to fetch URL, using default"), got)

        CustomTabUrlCache.saveUrl(context, UrlResult("https://old.example/", 0, null))
        context.getSharedPreferences("chrome_custom_tab_url_prefs", 0).edit()
            .putLong("cache_timestamp", System.currentTimeMillis() - 3_600_000).commit()
        answer(200, link("https://new.example/", ""","timeout1":"5""""))
        got.clear(); CustomTabUrlCache.resolveUrl(context, "pkg", record, record)
        waitOnMain { got.size == 1 }
        assertEquals(UrlResult("https://new.example/", 5, null), got[0])

        answer(200, link("https://newer.example/"))
        got.clear(); CustomTabUrlCache.resolveUrl(context, "pkg", record, record)
        // A fresh cache answers synchronously, before resolveUrl returns, with the cached timeout
        // 12. The refresh then rewrites the cache in the background without a second callback.
        assertEquals(listOf(UrlResult("https://new.example/", 12, null)), got)
        waitOnMain { CustomTabUrlCache.loadUrl(context)!!.url == "https://newer.example/" }
        assertEquals(1, got.size)
    }

    @Test fun eachWebViewUrlCallbackKindOpensItsUrl() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var launched = 0
        val result = UrlResult("https://a.example/", 1500, "h")
        val fallback = "https://www.fallback-site.example/"
        // Kinds 0 and 2 get a result, kinds 1 and 3 an error string.
        for ((kind, arg) in listOf(0 to result, 1 to "boom", 2 to result, 3 to "boom")) {
            WebViewUrlCallback(activity, { launched++ }, kind).invoke(arg)
            // A result opens its URL only after its 1500 ms timeout, sending xr as the
            // X-Requested-With header. An error opens the fallback site at once, without headers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(if (arg == result) 1499 else 0))
            if (arg == result) assertNull(shadowOf(activity).nextStartedActivity)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(if (arg == result) "https://a.example/" else fallback, intent.dataString)
            assertEquals(if (arg == result) "h" else null, intent.getBundleExtra(Browser.EXTRA_HEADERS)?.getString("X-Requested-With"))
        }
        // Four callbacks produce four runs of the lambda in total.
        assertEquals(4, launched)
    }
}
