/*
 * Renders the bundle detail and player level screens in a Robolectric compose rule at a fixed
 * 411x891 dp size. It checks texts, ad images and which callback each tap reaches. Screen variants
 * come from boolean flags written to the install_referrer_prefs preferences before content is set.
 * One test changes a flag afterwards and invalidates a captured recompose scope, to show the
 * screen reads the flag again. The last test runs a snackbar lambda through a ComposableBlock.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import androidx.compose.runtime.Composer as RuntimeComposer

/** Keeps, and marks used as currentRecomposeScope does, the scope of the first restart group started through it. */
@OptIn(InternalComposeApi::class)
private class ScopeSpy(composer: RuntimeComposer) : Composer(composer) {
    var scope: RecomposeScope? = null

    override fun startRestartGroup(key: Int): Composer = super.startRestartGroup(key).also {
        if (scope == null) scope = recomposeScope!!.also { recordUsed(it) }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SkinEmotesScreensTest {
    /**
     * This is not a rule on its own: it runs inside the RuleChain made by hostedBy, which is the
     * only rule JUnit sees.
     */
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostedBy(compose)

    private val taps = mutableListOf<String>()
    /**
     * Each callback appends its key to taps, so a test checks both which callback ran and in what
     * order.
     */
    private fun tap(key: String) = Action { taps.add(key) }

    /**
     * commit writes synchronously, so the flag is in place before the screen first reads it.
     */
    private fun prefs(key: String) = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("install_referrer_prefs", Context.MODE_PRIVATE).edit().putBoolean(key, true).commit()

    private fun bundle(name: String, applyMode: Boolean) = compose.setContent {
        SkinEmotesKt.ReferrerScreen(name, R.drawable.ad1, applyMode, tap("back"), tap("claim"), tap("ad"), Composer(currentComposer), 0)
    }

    /**
     * Expects one Diamond image whenever Ad images show and none otherwise; count is how many Ad
     * images.
     */
    private fun adParts(count: Int) {
        compose.onAllNodesWithContentDescription("Diamond").assertCountEquals(if (count > 0) 1 else 0)
        compose.onAllNodesWithContentDescription("Ad").assertCountEquals(count)
    }

    @Test
    fun bundleDetailWithoutAdsShowsNameAndDescription() {
        bundle("Samurai", false)
        compose.onNodeWithText("Samurai").assertIsDisplayed()
        // The title also appears upper-cased, and the description is built from the name.
        compose.onNodeWithText("SAMURAI").assertIsDisplayed()
        compose.onNodeWithText("The Samurai bundle features", substring = true).assertExists()
        compose.onNodeWithText("CLAIM NOW").assertDoesNotExist()
        adParts(0)
        compose.onNodeWithText("Back").performClick()
        assertEquals(listOf("back"), taps)
    }

    @Test
    fun bundleDetailFromAdsOffersClaimAndAds() {
        prefs("from_ads")
        bundle("Mystery", false)
        compose.onNodeWithText("MYSTERY").assertIsDisplayed()
        compose.onNodeWithText("A premium bundle collection", substring = true).assertExists()
        adParts(2)
        compose.onNodeWithText("CLAIM NOW").performClick()
        // The Diamond and the first Ad image both route to the ad callback, giving ad twice.
        compose.onNodeWithContentDescription("Diamond").performClick()
        compose.onAllNodesWithContentDescription("Ad").onFirst().performClick()
        assertEquals(listOf("claim", "ad", "ad"), taps)
    }

    @Test
    fun bundleDetailInApplyModeWithCloakingDisabled() {
        prefs("cloaking_disabled")
        bundle("neon girl", true)
        // "neon girl" shows as NEON GIRL in the title and as Neon Girl in the description; in
        // apply mode the button reads APPLY NOW and calls the claim callback.
        compose.onNodeWithText("NEON GIRL").assertIsDisplayed()
        compose.onNodeWithText("The Neon Girl bundle", substring = true).assertExists()
        compose.onNodeWithText("APPLY NOW").performClick()
        compose.onNodeWithText("CLAIM NOW").assertDoesNotExist()
        assertEquals(listOf("claim"), taps)
    }

    @Test
    fun playerLevelScreenShowsFourLevelsAndRoutesTaps() {
        // None of the checked texts depend on the name passed here.
        compose.setContent { SkinEmotesKt.SelectPlayerLevelScreen("ignored", 0, tap("back"), tap("level"), Composer(currentComposer), 0) }
        compose.onNodeWithText("Select Player Level").assertIsDisplayed()
        compose.onNodeWithText("Pick Your Player Level").assertIsDisplayed()
        listOf("Casual Player" to "Relax, play", "Mix Player" to "Blend strategies", "Excellent Player" to "Enhance your skills",
            "Pro Player" to "Master the game").forEach { (title, text) ->
            compose.onNodeWithText(title).assertIsDisplayed()
            compose.onNodeWithText(text, substring = true).assertIsDisplayed()
        }
        // The search runs in the unmerged tree, where each star text is its own node, and the four
        // cards show ten stars in all.
        compose.onAllNodesWithText("\u2605", useUnmergedTree = true).assertCountEquals(10)
        adParts(0)
        // Every level card calls the same level callback.
        compose.onNodeWithText("Pro Player").performClick()
        compose.onNodeWithText("Mix Player").performClick()
        compose.onNodeWithText("Back").performClick()
        assertEquals(listOf("level", "level", "back"), taps)
    }

    @Test
    fun playerLevelScreenFromAdsShowsTheAdSlot() {
        prefs("from_ads")
        compose.setContent { SkinEmotesKt.SelectPlayerLevelScreen(null, 0, tap("back"), tap("level"), Composer(currentComposer), 0) }
        adParts(1)
        // On this screen the ad slot calls the level callback, since no separate ad callback is
        // passed.
        compose.onNodeWithContentDescription("Ad").performClick()
        assertEquals(listOf("level"), taps)
    }

    @Test
    fun recomposingTheScreensScopeReadsItsInputAgain() {
        lateinit var spy: ScopeSpy
        compose.setContent {
            spy = ScopeSpy(currentComposer)
            SkinEmotesKt.ReferrerScreen("Bandit", R.drawable.ad1, false, tap("back"), tap("claim"), tap("ad"), spy, 0)
        }
        compose.onNodeWithText("CLAIM NOW").assertDoesNotExist()
        val first = spy
        prefs("from_ads")
        // Only the captured scope is invalidated, on the UI thread, so the screen recomposes with
        // the new flag without rerunning the content lambda; that is why spy still equals the
        // first instance.
        compose.runOnIdle { first.scope!!.invalidate() }
        compose.onNodeWithText("CLAIM NOW").assertExists()
        adParts(2)
        assertEquals(first, spy)
    }

    @Test
    fun recomposeLambdaRunsTheSnackbarThroughAComposableBlock() {
        // Default bit 5: the shape was left at its default, so it is captured as null.
        val snackbar = RecomposeLambda("Saved", null, Modifier, null, true, null, ContentColors(Color.White, Color.Yellow), null, Color.DarkGray, 0, 1 shl 5)
        // ComposableBlock wraps the snackbar lambda, and invoking it inside setContent renders the
        // message.
        val block = ComposableBlock(7, true, snackbar)
        compose.setContent { block.invoke(currentComposer, 0) }
        compose.onNodeWithText("Saved").assertIsDisplayed()
    }
}
