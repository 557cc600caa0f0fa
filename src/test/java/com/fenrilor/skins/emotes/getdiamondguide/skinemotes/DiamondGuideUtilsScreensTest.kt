/*
 * Robolectric Compose tests for the home, character detail, vehicles and level-select screens.
 * Each screen gets callbacks from tap, which append a key to taps; a test clicks nodes by text or
 * content description, then compares taps with the expected order. Ads appear only after a flag is
 * committed to the "install_referrer_prefs" SharedPreferences before setContent: from_ads for home
 * and character detail, cloaking_disabled for vehicles and level select. Without a flag,
 * assertNoAds checks that neither the "Diamond" image nor any "Ad" image exists.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiamondGuideUtilsScreensTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostedBy(compose)

    private val taps = mutableListOf<String>()
    private fun tap(key: String): () -> Unit = { taps += key }

    /**
     * commit writes the flag synchronously, so it is stored before the following setContent
     * composes the screen.
     */
    private fun prefs(key: String) = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("install_referrer_prefs", Context.MODE_PRIVATE).edit().putBoolean(key, true).commit()

    /**
     * performScrollTo brings a node in a scrolling container into view before the click; the tests
     * pass scroll = false only for "Back".
     */
    private fun click(text: String, scroll: Boolean = true) {
        val node = compose.onNodeWithText(text)
        if (scroll) node.performScrollTo()
        node.performClick()
    }

    private fun assertNoAds() {
        compose.onNodeWithContentDescription("Diamond").assertDoesNotExist()
        compose.onAllNodesWithContentDescription("Ad").assertCountEquals(0)
    }

    // Taps the diamond, then each ad image; all but the last one sit in the scrolling column.
    private fun tapAllAds(count: Int) {
        // The diamond click calls onAdClick as well, so tapAllAds(n) adds n + 1 "ad" entries:
        // tapAllAds(4) gives five.
        compose.onNodeWithContentDescription("Diamond").assertIsDisplayed().performClick()
        val ads = compose.onAllNodesWithContentDescription("Ad")
        ads.assertCountEquals(count)
        for (i in 0 until count) {
            if (i < count - 1) ads[i].performScrollTo()
            ads[i].performClick()
        }
    }

    private fun home() = compose.setContent {
        // Every callback records its own key, so taps shows which callback each tile reached; "ad"
        // and "other" are not expected without ads.
        allThree(tap("characters"), tap("pets"), tap("bundles"), tap("weapons"), tap("vehicles"), tap("emotes"),
            tap("parachute"), tap("tips"), tap("calculator"), tap("ad"), tap("share"), tap("other"))
    }

    @Test
    fun homeWithoutAdsShowsTilesAndRoutesEachTap() {
        home()
        compose.onNodeWithText("FFF Skin Tool Emotes").assertIsDisplayed()
        assertNoAds()
        compose.onNodeWithText("Play Smart. Play Online.").assertDoesNotExist()
        val tiles = linkedMapOf(
            "Diamonds Character" to "characters", "Emotes" to "emotes", "Bundles" to "bundles",
            "Weapons" to "weapons", "Vehicles" to "vehicles", "Diamond Tips & Tricks" to "tips",
            "Pets" to "pets", "Calculator" to "calculator", "Parachute" to "parachute", "Share" to "share"
        )
        // linkedMapOf keeps insertion order, so tiles.values lists the keys in the same order as
        // the clicks.
        tiles.keys.forEach { click(it) }
        assertEquals(tiles.values.toList(), taps)
    }

    @Test
    fun homeFromAdsShowsDiamondAdCardAndAdsThatCallOnAdClick() {
        prefs("from_ads")
        home()
        compose.onNodeWithText("Ad").assertExists() // badge of the ad card
        click("Play Smart. Play Online.")
        tapAllAds(4) // three slots in the grid + bottom banner
        // Six entries: one from the "Play Smart. Play Online." card, one from the diamond and four
        // from the ad images.
        assertEquals(List(6) { "ad" }, taps)
    }

    @Test
    fun characterDetailWithoutAdsShowsProfileOfNameInAnyCase() {
        compose.setContent { CharacterDetailScreen("dimitri", R.drawable.characters, false, tap("back"), tap("claim"), tap("ad")) }
        compose.onNodeWithText("dimitri").assertIsDisplayed()
        // The name is shown as given and again in upper case, and Dimitri's description is chosen
        // for lower-case "dimitri".
        compose.onNodeWithText("DIMITRI").assertExists()
        compose.onNodeWithText("Dimitri is a fierce warrior", substring = true).assertExists()
        compose.onNodeWithText("CLAIM NOW").assertDoesNotExist()
        compose.onNodeWithText("APPLY NOW").assertDoesNotExist()
        assertNoAds()
        click("Back", scroll = false)
        assertEquals(listOf("back"), taps)
    }

    @Test
    fun characterDetailFromAdsShowsClaimOrApplyAndAds() {
        prefs("from_ads")
        var apply by mutableStateOf(false)
        compose.setContent { CharacterDetailScreen("Nobody", R.drawable.characters, apply, tap("back"), tap("claim"), tap("ad")) }
        // An unknown name gets the generic description.
        compose.onNodeWithText("A skilled warrior in the F Fire universe", substring = true).assertExists()
        compose.onNodeWithText("APPLY NOW").assertDoesNotExist()
        click("CLAIM NOW")
        tapAllAds(2)
        // "claim" first, then three "ad": the diamond plus two ad images.
        assertEquals(listOf("claim", "ad", "ad", "ad"), taps)
        // apply is snapshot state read inside setContent, so assigning it recomposes the screen
        // and swaps CLAIM NOW for APPLY NOW.
        apply = true
        compose.onNodeWithText("APPLY NOW").assertExists()
        compose.onNodeWithText("CLAIM NOW").assertDoesNotExist()
    }

    @Test
    fun vehiclesWithoutAdsPassTheTappedVehicle() {
        val picked = mutableListOf<Vehicle>()
        compose.setContent { VehiclesScreen(tap("back"), { picked += it }, tap("ad")) }
        compose.onNodeWithText("Vehicles").assertIsDisplayed()
        assertNoAds()
        val expected = listOf(
            Vehicle("SPORTS CAR", R.drawable.sportscar), Vehicle("BIKE", R.drawable.bike),
            Vehicle("JEEP", R.drawable.jeep), Vehicle("Motor Car", R.drawable.motorcar),
            Vehicle("TUK-TUK", R.drawable.auto), Vehicle("Tank", R.drawable.tank),
            Vehicle("VAN", R.drawable.van), Vehicle("Pickup", R.drawable.pickup)
        )
        expected.forEach { click(it.name) }
        // Each picked Vehicle is compared, in click order, with the expected list by equals.
        assertEquals(expected, picked)
        click("Back", scroll = false)
        assertEquals(listOf("back"), taps)
    }

    @Test
    fun vehiclesWithCloakingDisabledShowAds() {
        prefs("cloaking_disabled")
        compose.setContent { VehiclesScreen(tap("back"), {}, tap("ad")) }
        tapAllAds(4)
        // Five entries: the diamond plus four ad images.
        assertEquals(List(5) { "ad" }, taps)
    }

    @Test
    fun levelSelectWithoutAdsRoutesLevelsAndBack() {
        compose.setContent { LevelSelectScreen("Select ID Level", R.drawable.characters, tap("back"), tap("level"), tap("ad")) }
        compose.onNodeWithText("Select ID Level").assertIsDisplayed()
        compose.onNodeWithText("Pick Your Game ID Level").assertIsDisplayed()
        // One "ID Level" label for each of the six ranges clicked below.
        compose.onAllNodesWithText("ID Level").assertCountEquals(6)
        assertNoAds()
        listOf("0-20", "21-40", "41-50", "51-60", "61-70", "71-90+").forEach { click(it) }
        click("Back", scroll = false)
        assertEquals(List(6) { "level" } + "back", taps)
    }

    @Test
    fun levelSelectWithCloakingDisabledShowsOneAd() {
        prefs("cloaking_disabled")
        compose.setContent { LevelSelectScreen("Select ID Level", R.drawable.characters, {}, {}, tap("ad")) }
        tapAllAds(1)
        // Two entries: the diamond plus the single ad image.
        assertEquals(listOf("ad", "ad"), taps)
    }
}
