/*
 * Walks the app under Robolectric with native graphics on a fixed 360 by 780 dp xhdpi screen and
 * saves a numbered PNG of each screen. A config server is started on a free local port, and
 * ApiClient is pointed at it before anything launches. Home is opened twice, first as a plain
 * install and then with the ad-install flag set. Intents captured there by started are replayed
 * later through visit to reach the player level, rank, pets and pet detail screens.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.*
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.fenrilor.skins.emotes.getdiamondguide.skinemotes.api.ApiClient
import com.fenrilor.skins.emotes.getdiamondguide.skinemotes.api.ConfigServer
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.ServerSocket

/**
 * The app tour (README, "Starting the app"; left out of the default test run): starts the stand-in config server,
 * starts the app from its launcher, goes to each screen and writes a screenshot of each under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class AppTour {
    @get:Rule val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Counter that prefixes each file name, so the files sort in the order the shots were taken.
     */
    private var shots = 0

    /**
     * waitForIdle lets Compose settle before the decor view is drawn.
     */
    private fun shot(scenario: ActivityScenario<*>, name: String) = scenario.onActivity { activity ->
        compose.waitForIdle()
        shot(activity.window.decorView, name)
    }

    private fun shot(view: View, name: String) {
        // A bitmap of the view's laid-out size; createBitmap throws if either side is zero.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Two-digit numbering: the third shot, named rank, goes to target/screens/03-rank.png;
        // missing parent folders are created.
        val file = File("target/screens/%02d-%s.png".format(++shots, name)).apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: $file")
    }

    /**
     * Matches text or content description, so buttons that are described but not labelled can be
     * tapped too.
     */
    private fun tap(text: String) = compose.onNode(hasText(text) or hasContentDescription(text)).apply { runCatching { performScrollTo() } }.performClick()

    // What a tap starts: the next activity the app asks for (waiting for the ad URL's fetch and timeout).
    private fun started(text: String): Intent {
        // Drops intents started earlier so only this tap's intent is returned.
        while (shadowOf(app).nextStartedActivity != null) continue
        tap(text)
        // Polls for up to 15 seconds, idling the main looper a second at a time and sleeping 50 ms
        // between rounds, so background work has time to post back.
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            shadowOf(app).nextStartedActivity?.let {
                val inner = it.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
                // Prints the intent, and for a chooser the wrapped intent as well.
                println("$text -> ${it.toUri(0)}" + (inner?.let { " of ${inner.toUri(0)}" } ?: ""))
                return it
            }
            Thread.sleep(50)
        }
        throw AssertionError("$text started nothing")
    }

    /**
     * Launches from a captured intent, shoots it, runs then while the scenario is still open and
     * closes it afterwards.
     */
    private fun visit(intent: Intent, name: String, then: () -> Unit = {}) = ActivityScenario.launch<Activity>(intent).use { shot(it, name); then() }

    @Test
    fun tour() {
        // Binding port 0 yields a free port; the socket is closed so the server can bind it next.
        val port = ServerSocket(0).use { it.localPort }
        // Serves the given config file on that port; the base URL set next sends the app's
        // requests there.
        ConfigServer.main(arrayOf("stubs/com/fenrilor/skins/emotes/getdiamondguide/skinemotes/api/config.json", "$port"))
        ApiClient.baseUrl = "http://localhost:$port/"
        lateinit var pets: Intent
        lateinit var playerLevel: Intent
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        ActivityScenario.launch<MainActivity>(launcher).use { home ->
            shot(home, "home")
            tap("Vehicles"); shot(home, "vehicles")
            tap("BIKE"); shot(home, "vehicle-detail")
            // Back twice: from the vehicle detail to the list, then to home.
            tap("Back"); tap("Back")
            tap("Calculator"); shot(home, "id-level")
            playerLevel = started("0-20")
            tap("Back")
            started("Share")
            pets = started("Pets")
        }
        // An install that came from an ad: the ad parts show, and the diamond opens the ad URL the server gives.
        app.getSharedPreferences("install_referrer_prefs", 0).edit().putBoolean("from_ads", true).commit()
        // A fresh home launch, so the flag set above is read when it starts.
        ActivityScenario.launch<MainActivity>(launcher).use { home ->
            shot(home, "home-from-ads")
            // Its ad popup, loaded from the server: a screenshot, then its close button.
            FFFSkinToolApplicationTest.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            val popup = ShadowDialog.getLatestDialog()
            shot(popup.window!!.decorView, "ad-popup")
            popup.findViewById<View>(R.id.btnClose)!!.performClick()
            started("Diamond")
        }
        lateinit var rank: Intent
        // Each replay may capture the next intent inside then, so order matters: rank comes from
        // the player level tap and pet detail from the pets tap.
        visit(playerLevel, "player-level") { rank = started("Casual Player") }
        visit(rank, "rank")
        lateinit var petDetail: Intent
        visit(pets, "pets") { petDetail = started("Beanie") }
        visit(petDetail, "pet-detail")
    }
}
