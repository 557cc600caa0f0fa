/*
 * Drives the app under Robolectric: each test opens activities through ActivityScenario, finds
 * Compose nodes by their text, taps them and checks the intents those taps record on the shadow
 * application. launch keeps every scenario it opens so a later call can close them. started
 * empties the queue of recorded intents before tapping, so the intent it returns comes from that
 * tap alone. One test walks the home screen from the launcher intent. Another sets the ad-install
 * flag and a cached URL before checking the pets screens, their hidden bars and their logged
 * screen names, and the last checks the player level and rank screens.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.InsetsController
import android.view.WindowInsets.Type.systemBars
import android.view.WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.*
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app from its launcher, and each activity from its intent. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * The empty rule owns no activity; it searches the Compose content of whatever activities the
     * tests launch themselves.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Every scenario opened so far, kept so that launch(closing = true) can close them.
     */
    private val scenarios = mutableListOf<ActivityScenario<*>>()

    // Launches an activity, closing those launched before when closing.
    private fun <A : Activity> launch(type: Class<A>, intent: Intent = Intent(app, type), closing: Boolean = false): A {
        // onEach closes each scenario and returns the same list, which clear then empties, so no
        // scenario is closed a second time.
        if (closing) scenarios.onEach { it.close() }.clear()
        lateinit var activity: A
        // onActivity runs its block before returning, so activity is set by the time it is
        // returned below.
        scenarios += ActivityScenario.launch<A>(intent).onActivity { activity = it }
        return activity
    }

    /**
     * With substring matching a text can sit inside a longer label, and onFirst allows several
     * matches; assertExists fails only when none is found.
     */
    private fun shows(vararg texts: String) = texts.forEach { compose.onAllNodesWithText(it, substring = true).onFirst().assertExists() }
    /**
     * performScrollTo throws on a node outside any scrollable container, so its failure is ignored
     * and the click still happens.
     */
    private fun tap(text: String) = compose.onNodeWithText(text).apply { runCatching { performScrollTo() } }.performClick()

    // The activity that a tap starts, or null.
    private fun started(text: String): Intent? {
        // Drops intents started earlier so the one read after the tap belongs to it.
        while (shadowOf(app).nextStartedActivity != null) continue
        tap(text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the ad URL opens after its timeout
        // Null when the tap started no activity, as checked for Emotes below.
        return shadowOf(app).nextStartedActivity
    }

    /**
     * The explicit target's class name; the !! throws on an intent with no component, so chooser
     * intents are checked by action instead.
     */
    private fun Intent.target() = component!!.className

    @Test
    fun launcherShowsHomeAndJoinsItsTiles() {
        // Starts from the intent the launcher would send, so the manifest's launcher entry is what
        // opens the home screen.
        launch(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!).run {
            shows("FFF Skin Tool Emotes")
            assertEquals(PetsActivity::class.java.name, started("Pets")!!.target())
            // Vehicles and its detail change content inside the home activity rather than starting
            // one, so they are checked with shows.
            tap("Vehicles"); tap("BIKE"); shows("BIKE", "A skilled warrior")
            // System back leads from the vehicle detail to the vehicle list.
            onBackPressedDispatcher.onBackPressed(); shows("SPORTS CAR")
            tap("Back"); tap("Calculator"); shows("Select ID Level")
            assertEquals(SelectPlayerLevelActivity::class.java.name, started("0-20")!!.target())
            tap("Back")
            // Share starts a chooser whose wrapped EXTRA_INTENT carries the send action.
            val share = started("Share")!!
            assertEquals(Intent.ACTION_CHOOSER, share.action)
            assertEquals(Intent.ACTION_SEND, share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)
            // Emotes starts nothing, and the home title is still on screen afterwards.
            assertNull(started("Emotes"))
            shows("FFF Skin Tool Emotes")
        }
    }

    // The drawable behind the image described as description (its bitmap's source under Robolectric).
    private fun imageOf(description: String): Int {
        // Picks the painter modifier from the node's modifier chain by its class name; first
        // throws NoSuchElementException when the node has none.
        val element = compose.onNodeWithContentDescription(description).fetchSemanticsNode().layoutInfo.getModifierInfo()
            .map { it.modifier }.first { it.javaClass.simpleName == "PainterElement" }
        // Reads private fields by reflection: the element's painter, then its ImageBitmap; the
        // cast throws if the painter is not a BitmapPainter.
        val painter = element.javaClass.getDeclaredField("painter").apply { isAccessible = true }.get(element)
        val image = BitmapPainter::class.java.getDeclaredField("image").apply { isAccessible = true }.get(painter) as ImageBitmap
        // Robolectric's shadow bitmap records the resource id it was decoded from, which the test
        // compares with an R.drawable id.
        return shadowOf(image.asAndroidBitmap()).createdFromResId
    }

    // The requested-visible types of the window's insets controller hold no system bar.
    private fun barsHidden(activity: Activity) = (activity.window.insetsController as InsetsController).requestedVisibleTypes and systemBars() == 0

    @Test
    fun petsAndPetDetailHideTheBarsLogTheirScreensAndShowTheirPets() {
        // commit writes at once, so the activities launched next already read the ad-install flag.
        app.getSharedPreferences("install_referrer_prefs", 0).edit().putBoolean("from_ads", true).commit()
        // Caches the URL that the CLAIM NOW tap is expected to open.
        CustomTabUrlCache.saveUrl(app, UrlResult("https://ad.example/", 0, null))
        // The analytics stand-in is one per sandbox: earlier classes' events are dropped, and this test waits for its last.
        val analytics = FirebaseAnalytics.getInstance(app).apply { events.clear() }
        // Polls every 10 ms for up to five seconds until count events exist, then returns their
        // screen_name values sorted so logging order does not matter; on timeout it returns what
        // it has and the assertion fails.
        fun screens(count: Int): List<String> {
            val end = System.currentTimeMillis() + 5_000
            while (analytics.events.size < count && System.currentTimeMillis() < end) Thread.sleep(10)
            return analytics.events.map { "${it.second.getString("screen_name")}" }.sorted()
        }
        val pets = launch(PetsActivity::class.java)
        shows("Pets", "Beanie")
        val detail = started("Beanie")!!
        // A pet tap hands on its name, its drawable id and an apply-now flag, true here.
        assertEquals(listOf(PetDetailActivity::class.java.name, "Beanie", R.drawable.beanie, true),
            listOf(detail.target(), detail.getStringExtra("pet_name"), detail.getIntExtra("pet_image", 0), detail.getBooleanExtra("show_apply_now", false)))
        // A bare intent without extras, so the detail shows its default title and button yet still
        // the beanie drawable.
        val petDetail = launch(PetDetailActivity::class.java)
        shows("Pet", "PET", "CLAIM NOW")
        assertEquals(R.drawable.beanie, imageOf("Pet"))
        assertEquals("https://ad.example/", started("CLAIM NOW")!!.dataString)
        // For each screen: bars are hidden with swipe-to-show behaviour, showing them and losing
        // focus leaves them visible, and regaining focus hides them again.
        for (activity in listOf(pets, petDetail)) {
            assertEquals(BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, activity.window.insetsController!!.systemBarsBehavior)
            assertTrue(barsHidden(activity))
            activity.window.insetsController!!.show(systemBars())
            activity.onWindowFocusChanged(false)
            assertFalse(barsHidden(activity))
            activity.onWindowFocusChanged(true)
            assertTrue(barsHidden(activity))
        }
        // By now each of the two screens has logged its screen name once.
        assertEquals(listOf("PetDetail", "Pets"), screens(2))
        // Both activities are alive, so there are two Back nodes; clicking each finishes its own
        // activity.
        compose.onAllNodesWithText("Back").run { for (i in 0..1) get(i).performClick() }
        assertTrue(pets.isFinishing && petDetail.isFinishing)
        // Relaunched with the intent the tap built, so its extras reach the screen and show the
        // pet's name and APPLY NOW.
        launch(PetDetailActivity::class.java, detail)
        shows("Beanie", "BEANIE", "APPLY NOW")
        // The relaunch logs PetDetail a second time.
        assertEquals(listOf("PetDetail", "PetDetail", "Pets"), screens(3))
    }

    @Test
    fun playerLevelGoesOnToTheRankAndBackOrAPickFinishes() {
        // These three extras are expected to reach the rank screen unchanged.
        val level = launch(SelectPlayerLevelActivity::class.java,
            Intent(app, SelectPlayerLevelActivity::class.java).putExtra("name", "N").putExtra("level", 7).putExtra("label", "L"))
        shows("Select Player Level", "Pick Your Player Level", "Casual Player", "Pro Player")
        val rank = started("Pro Player")!!
        assertEquals(listOf(SelectRankActivity::class.java.name, "N", 7, "L"),
            listOf(rank.target(), rank.getStringExtra("name"), rank.getIntExtra("level", 0), rank.getStringExtra("label")))
        tap("Back")
        assertTrue(level.isFinishing)
        // Both Back and a level pick finish the rank screen; each round closes the earlier
        // scenarios so only one rank screen's nodes are searched.
        for (exit in listOf("Back", "0-20")) {
            val activity = launch(SelectRankActivity::class.java, rank, closing = true)
            shows("Select ID Level", "Pick Your Game ID Level")
            tap(exit)
            assertTrue(activity.isFinishing)
        }
    }
}
