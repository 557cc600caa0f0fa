/*
 * Tests three layout and drawing helpers inside a Compose activity under Robolectric: the fade
 * timing of FadeState, how ScaledMeasurePolicy sizes a child in each of its modes, and when
 * CachedPainterModifier rebuilds its shape outline. NodeElement attaches a node built beforehand,
 * so the test keeps a handle on it. Centre supplies the placement the measure policy is given.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.unit.*
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * create returns the prebuilt node and update does nothing; equality by identity makes every new
 * element differ, so only that no-op update runs.
 */
private class NodeElement<N : Modifier.Node>(private val node: N) : ModifierNodeElement<N>() {
    override fun create() = node
    override fun update(node: N) {}
    override fun equals(other: Any?) = other === this
    override fun hashCode() = System.identityHashCode(this)
}

/** The free space split in two: the child centred. */
private class Centre : kotlin.jvm.internal.Lambda<IntOffset>(2), (IntSize, LayoutDirection) -> IntOffset {
    /**
     * Halves the free space: a 100 dp slot with a 60 dp child leaves 40 free and places the child
     * at 20.
     */
    override fun invoke(space: IntSize, direction: LayoutDirection) = IntOffset(space.width / 2, space.height / 2)
}

@RunWith(RobolectricTestRunner::class)
class ComposeNodesTest {
    /**
     * Not a rule itself; the chain from hostedBy holds it.
     */
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostedBy(compose)

    @Test
    fun fadeStateRampsInThenFadesOut() {
        // With fadeStartTime -1 no fade-out is set: progress is 0 before startTime, 0.25 halfway
        // through the 200 ms ramp and holds at 0.5.
        val fade = FadeState().apply { startTime = 100; inDuration = 200; fadeStartTime = -1; outDuration = 100; endFactor = 0.4f }
        assertEquals(0f, fade.progressAt(99), 0f)
        assertEquals(0.25f, fade.progressAt(200), 1e-6f)
        assertEquals(0.5f, fade.progressAt(10_000), 1e-6f)
        // Once the fade-out starts at 400, progress climbs from 0.5 and reaches 1 by 900.
        fade.fadeStartTime = 400
        assertEquals(0.5f, fade.progressAt(399), 1e-6f)
        assertEquals(0.8f, fade.progressAt(450), 1e-6f)
        assertEquals(1f, fade.progressAt(900), 1e-6f)
    }

    @Test
    fun scaledMeasurePolicyKeepsOnlyItsModesMinimum() {
        // 100 x 100 dp slots whose child wants 60 x 60 dp: [left, top, width, height] in its slot per mode.
        compose.setContent {
            Column {
                for (mode in 0..2) {
                    // remember keeps one node per mode across recompositions, so the element
                    // always wraps the same instance.
                    val node = remember { ScaledMeasurePolicy().apply { this.mode = mode; contentBlock = Centre() } }
                    // propagateMinConstraints passes the slot's 100 dp as the child's minimum,
                    // which each mode keeps on one axis or on neither.
                    Box(Modifier.size(100.dp).testTag("slot$mode"), propagateMinConstraints = true) {
                        Box(Modifier.then(NodeElement(node)).testTag("child$mode").size(60.dp))
                    }
                }
            }
        }
        val bounds = (0..2).map { mode ->
            val slot = compose.onNodeWithTag("slot$mode").getUnclippedBoundsInRoot()
            val r = compose.onNodeWithTag("child$mode").getUnclippedBoundsInRoot()
            // The child's offset inside its slot, then its size, rounded to whole dp.
            listOf(r.left - slot.left, r.top - slot.top, r.width, r.height).map { Math.round(it.value) }
        }
        // Mode 0 keeps neither minimum and centres the 60 dp child at 20, 20; mode 1 keeps the
        // width (100 wide at left 0); mode 2 keeps the height.
        assertEquals(listOf(listOf(20, 20, 60, 60), listOf(0, 20, 100, 60), listOf(20, 0, 60, 100)), bounds)
    }

    @Test
    fun cachedPainterModifierReusesTheOutlineUntilReset() {
        var outlines = 0
        var draws = 0
        val corner = mutableStateOf(0f)
        val shape = object : Shape {
            override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
                outlines++
                corner.value
                return Outline.Rectangle(size.toRect())
            }
        }
        // The colour is given as the packed value of a Compose Color.
        val node = CachedPainterModifier().apply { this.shape = shape; color = Color.Red.value.toLong() }
        compose.setContent { Box(Modifier.size(20.dp).drawWithContent { draws++; drawContent() }.then(NodeElement(node))) }
        // Draws the content (Robolectric draws no frames by itself); gives the outlines built so far.
        fun draw(): Int = compose.runOnIdle {
            val before = draws
            val view = compose.activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
            // Draws the Compose host view into an off-screen bitmap, which runs the draw
            // modifiers.
            view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
            // Proves a draw happened, so an unchanged outline count means the outline was reused.
            assertTrue(draws > before)
            outlines
        }

        assertEquals(1, draw())
        // A colour change redraws without building a new outline.
        compose.runOnIdle { node.color = Color.Blue.value.toLong(); node.invalidateDraw() }
        assertEquals(1, draw())
        compose.runOnIdle { corner.value = 4f }
        assertEquals(2, draw())
        // reset drops the cached outline, so the next draw builds a third one.
        compose.runOnIdle { node.reset(); assertNull(node.cachedOutline) }
        assertEquals(3, draw())
        // With the RectangleShape from Spacers, drawing builds no outline through the counting
        // shape and leaves none cached.
        compose.runOnIdle { node.shape = Spacers.RectangleShape; node.reset() }
        assertEquals(3, draw())
        assertNull(node.cachedOutline)
    }
}
