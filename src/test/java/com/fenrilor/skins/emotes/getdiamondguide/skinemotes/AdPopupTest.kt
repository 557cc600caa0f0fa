/*
 * Robolectric tests of the ad popup, which drive AdPopupManager through MultiplexedLambda kind 0
 * with an image list and a show-ads value. They also cover MainActivity's start-up path, which
 * fetches the config from a MockWebServer. The tests check the dialog's lifetime, its countdown
 * and image rotation on the paused main looper, the three dismiss controls, the values that
 * suppress the popup, and the requests made.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import android.app.Activity
import android.os.Looper
import android.util.Log
import com.fenrilor.skins.emotes.getdiamondguide.skinemotes.api.ApiClient
import java.time.Duration
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdPopupTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own activity and
     * manager.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val manager = AdPopupManager(activity)
    private val images = listOf(R.drawable.ad1, R.drawable.ad2)

    private fun show(images: List<Any>, showAds: String?) = MultiplexedLambda(0, manager).invoke(images, showAds)

    /**
     * Advances the paused main looper's clock, running every timer that falls due in that span.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun imagesShowInANonCancelablePopupThatCountsDownRotatesAndHidesAfter30Seconds() {
        show(images, "Y")
        val dialog = manager.dialog!!
        assertTrue(dialog.isShowing)
        assertFalse(shadowOf(dialog).isCancelable)
        assertEquals((activity.resources.displayMetrics.widthPixels * 0.9).toInt(), dialog.window!!.attributes.width)
        // The countdown starts at 120, yet the popup closes after 30 s. After 6 s it reads 114 and
        // the second image is up, after 29 s the popup still shows, and the 30th second closes it
        // and clears both timer and dialog.
        assertEquals(120L, manager.secondsLeft)
        idle(6)
        assertEquals(114L, manager.secondsLeft)
        assertEquals(1, manager.index)
        idle(23)
        assertTrue(dialog.isShowing)
        idle(1)
        assertFalse(dialog.isShowing)
        assertNull(manager.timer)
        assertNull(manager.dialog)
        // A new image list while the popup shows closes the old popup.
        show(images, "Y")
        val replaced = manager.dialog!!
        show(images, "Y")
        assertFalse(replaced.isShowing)
        assertTrue(manager.dialog!!.isShowing)
    }

    @Test
    fun closeAndMaybeLaterDismissThePopupAndStopItsTimersAndTheActionOpensTheAd() {
        CustomTabUrlCache.saveUrl(activity, UrlResult("https://ad.example/", 0, null))
        for (id in listOf(R.id.btnClose, R.id.txtMaybeLater, R.id.btnAction)) {
            // A null show-ads value still shows the popup.
            show(images, null)
            val dialog = manager.dialog!!
            dialog.findViewById<android.view.View>(id)!!.performClick()
            assertFalse(dialog.isShowing)
            assertNull(manager.timer)
            // A minute later the index is still 0, so dismissing also stopped the rotation timer.
            idle(60)
            assertEquals(0, manager.index)
        }
        // Only the action button started an activity, and it opened the cached URL. The queue is
        // empty afterwards.
        assertEquals("https://ad.example/", shadowOf(activity).nextStartedActivity.dataString)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun showAdsNOrNoOrNoImagesShowNothing() {
        for (value in listOf("N", "no", "NO")) show(images, value)
        show(emptyList(), "Y")
        assertNull(ShadowDialog.getLatestDialog())
        assertNull(manager.dialog)
        // single() proves there is exactly one warning: the refusing values log none, and only the
        // empty list does.
        val warning = ShadowLog.getLogsForTag("AdPopupManager").single { it.type == Log.WARN }
        assertEquals("No ad images available for popup", warning.msg)
    }

    /** From its start, MainActivity loads the config of an install from an ad and opens the popup on its first image. */
    @Test
    fun mainActivityOfAnInstallFromAnAdLoadsTheConfigAndShowsThePopup() = MockWebServer().use { server ->
        ApiClient.baseUrl = server.url("/").toString()
        val images = listOf("a", "b").joinToString { """{"image_url":"${server.url("/$it.png")}"}""" }
        // Two config answers, show_ads N and then Y, each listing images a and b, followed by one
        // image body.
        for (showAds in listOf("N", "Y")) server.enqueue(MockResponse().setBody("""{"show_ads":"$showAds","adImages":[$images]}"""))
        server.enqueue(MockResponse().setBody("image"))
        fun launch(until: () -> Boolean) {
            Robolectric.buildActivity(MainActivity::class.java).setup()
            FFFSkinToolApplicationTest.waitFor { until() }
        }
        // A launch that is not from an ad. The request count below shows it makes no API call.
        launch { true }
        activity.getSharedPreferences("install_referrer_prefs", 0).edit().putBoolean("from_ads", true).commit()
        launch { ShadowLog.getLogsForTag("AdPopupManager").isNotEmpty() }
        assertNull(ShadowDialog.getLatestDialog())
        launch { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Only the first image is fetched, and only after the second config answer.
        assertEquals(listOf("/api/configuration", "/api/configuration", "/a.png"), List(3) { server.takeRequest(30, TimeUnit.SECONDS)?.path })
        assertEquals(3, server.requestCount)
    }
}
