@file:JvmName("ComposeBridge")

package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composer as RuntimeComposer
import kotlin.jvm.internal.Ref

// What the Java composables and nodes call, handed on to Compose, foundation and material3.

/** The runtime's Composer with every call handed to [delegate]: the base of the app's Java Composer. */
@Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")
@OptIn(InternalComposeApi::class, ExperimentalComposeApi::class)
abstract class ComposerDelegate(val delegate: RuntimeComposer) : RuntimeComposer by delegate

/** Arrangement.spacedBy([space] dp), for rows and columns. */
class SpacedArrangement(space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

object DpUtils {
    @JvmStatic fun roundedShape(radius: Float): Shape = RoundedCornerShape(radius.dp)
}

/** Packed colours. */
object ColorPalette {
    @JvmField val textColor = Color.White.value.toLong()
    @JvmField val unspecified = Color.Unspecified.value.toLong()
}

/** A TextAlign by its number (1 Left ... 6 End). */
class TextAlignment(@JvmField val value: Int) {
    val align get() = TextAlign.values()[value - 1]
}

/** A card of the player-level screen. */
data class PlayerLevel(@JvmField val title: String, @JvmField val stars: Int, @JvmField val description: String)

/** The bounds of packed Constraints. */
object ConstraintBits {
    @JvmStatic fun minWidth(constraints: Long) = Constraints(constraints).minWidth
    @JvmStatic fun maxWidth(constraints: Long) = Constraints(constraints).maxWidth
    @JvmStatic fun minHeight(constraints: Long) = Constraints(constraints).minHeight
    @JvmStatic fun maxHeight(constraints: Long) = Constraints(constraints).maxHeight
}

fun sp(value: Int): TextUnit = value.sp

fun clickable(modifier: Modifier, onClick: () -> Any?) = modifier.clickable { onClick() }

fun drawOutline(scope: DrawScope, outline: Outline, color: Long) = scope.drawOutline(outline, Color(color.toULong()))

/** material3 Text; [defaults] has a bit per Text parameter (1 modifier, 2 color, ...) left at Text's default. */
@Composable
@JvmName("text")
fun text(text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, letterSpacing: TextUnit,
         textAlign: TextAlignment?, lineHeight: TextUnit, defaults: Int) {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    Text(
        text,
        modifier = if (given(1)) modifier!! else Modifier,
        color = if (given(2)) color else Color.Unspecified,
        fontSize = if (given(3)) fontSize else TextUnit.Unspecified,
        fontWeight = if (given(5)) fontWeight else null,
        letterSpacing = if (given(7)) letterSpacing else TextUnit.Unspecified,
        textAlign = if (given(9)) textAlign?.align else null,
        lineHeight = if (given(10)) lineHeight else TextUnit.Unspecified
    )
}

/** A layout node whose measure gets the measurable and packed constraints in the app's forms. */
interface LayoutNodeModifier : LayoutModifierNode {
    fun measure(scope: MeasureScope, measurable: MeasurableItem, constraints: Long): androidx.compose.ui.layout.MeasureResult

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints) =
        measure(this, MeasurableItem(measurable),
            BitmapSizes.pack(constraints.minWidth, constraints.maxWidth, constraints.minHeight, constraints.maxHeight))
}

class MeasurableItem(private val measurable: Measurable) {
    fun measure(constraints: Long) = MeasuredItem(measurable.measure(Constraints(constraints)))
}

class MeasuredItem(@JvmField val placeable: Placeable) {
    @JvmField val width = placeable.width
    @JvmField val height = placeable.height
}

/** Places the measured child where the node's contentBlock ((free space, layout direction) -> offset) says. */
class ScaledPlacement(private val node: ScaledMeasurePolicy, private val width: Int, private val item: MeasuredItem,
                      private val height: Int, private val scope: MeasureScope) : (Placeable.PlacementScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(placement: Placeable.PlacementScope) = with(placement) {
        val align = node.contentBlock as (IntSize, LayoutDirection) -> IntOffset
        item.placeable.place(align(IntSize(width - item.width, height - item.height), scope.layoutDirection))
    }
}

/** A draw node whose draw gets the app's ContentScope. */
interface DrawingNode : DrawModifierNode {
    fun draw(scope: ContentScope)

    override fun ContentDrawScope.draw() = draw(ContentScope(this))
}

/** An observer node whose observed reads changing is reset(). */
interface ResettableNode : ObserverModifierNode {
    fun reset()

    override fun onObservedReadsChanged() = reset()
}

class ContentScope(scope: ContentDrawScope) : ContentDrawScope by scope {
    @JvmField val canvasScope = DrawScopeBase(scope)
}

class DrawScopeBase(private val scope: DrawScope) {
    @JvmName("getSize") fun size(): Size = scope.size

    companion object {
        /** Fills the scope with the packed colour (the screens leave the other drawRect arguments at their defaults). */
        @JvmStatic fun drawColorRect(scope: DrawScope, color: Long, topLeft: Long, defaults: Int) = scope.drawRect(Color(color.toULong()))
    }
}

/** Builds the node's shape outline for the scope's size into [outline]. */
class OutlineUpdate(private val outline: Ref.ObjectRef<Any?>, private val node: CachedPainterModifier, private val scope: ContentScope, kind: Int) : () -> Unit {
    override fun invoke() {
        outline.element = node.shape.createOutline(scope.size, scope.layoutDirection, scope)
    }
}

// The restart functions the Java screens leave in ComposeScope.updateScope: the screen again with the same
// arguments and its changed flags marked forced (the int after them picks the lambda kind of the compiled code).

class ComposeScopeProcessUpdater(private val changed: Int, kind: Int, private val name: String, private val description: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = SkinEmotesKt.BundleDescription(name, description, composer, LayoutUtils.updateChangedFlags(changed or 1))
}

class BundleCardUpdater(private val name: String, private val imageResId: Int, private val changed: Int, kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = SkinEmotesKt.BundleCard(name, imageResId, composer, LayoutUtils.updateChangedFlags(changed or 1))
}

class BundleDetailUpdater(private val name: String, private val imageResId: Int, private val applyMode: Boolean, private val onClaimNowClick: Action,
                          private val onAdClick: Action, private val hideAds: Boolean, private val changed: Int, kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = SkinEmotesKt.BundleDetail(name, imageResId, applyMode, onClaimNowClick, onAdClick, hideAds, composer,
        LayoutUtils.updateChangedFlags(changed or 1))
}

class ReferrerScreenUpdater(private val name: String, private val imageResId: Int, private val applyMode: Boolean, private val onBackClick: Action,
                            private val onClaimNowClick: Action, private val onAdClick: Action, private val changed: Int, kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = SkinEmotesKt.ReferrerScreen(name, imageResId, applyMode, onBackClick, onClaimNowClick, onAdClick,
        composer, LayoutUtils.updateChangedFlags(changed or 1))
}

class LevelCardUpdater(private val level: PlayerLevel, private val modifier: Modifier, private val onClick: Action, private val changed: Int, kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = SkinEmotesKt.LevelCard(level, modifier, onClick, composer, LayoutUtils.updateChangedFlags(changed or 1))
}

class PlayerLevelListUpdater(private val changed: Int, kind: Int, private val onLevelClick: Action) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = SkinEmotesKt.PlayerLevelList(onLevelClick, composer, LayoutUtils.updateChangedFlags(changed or 1))
}

class SelectPlayerLevelUpdater(private val title: String?, private val imageResId: Int, private val onBackClick: Action, private val onLevelClick: Action,
                               private val changed: Int, kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = SkinEmotesKt.SelectPlayerLevelScreen(title, imageResId, onBackClick, onLevelClick, composer,
        LayoutUtils.updateChangedFlags(changed or 1))
}

/** The colours of a snackbar's text and of its action. */
class ContentColors(val content: Color, val action: Color)

object SnackbarUi {
    /**
     * material3's Snackbar in [shape] on [snackbarColor]: [content], or else [text] in [textStyle], and [actions] as
     * its action while [enabled]. The two slots are composable functions, handed the app's Composer.
     */
    @JvmStatic
    @JvmName("snackbar")
    @Composable
    fun snackbar(text: String, content: BinaryFunction?, modifier: Modifier = Modifier, actions: BinaryFunction? = null, enabled: Boolean = true,
                 shape: Shape = SnackbarDefaults.shape, colors: ContentColors? = null, textStyle: TextStyle? = null, snackbarColor: Color? = null) {
        Snackbar(
            modifier,
            action = actions?.takeIf { enabled }?.let { { it.invoke(Composer.wrap(currentComposer), 0) } },
            shape = shape,
            containerColor = snackbarColor ?: SnackbarDefaults.color,
            contentColor = colors?.content ?: SnackbarDefaults.contentColor,
            actionContentColor = colors?.action ?: SnackbarDefaults.actionContentColor
        ) {
            if (content != null) content.invoke(Composer.wrap(currentComposer), 0) else Text(text, style = textStyle ?: LocalTextStyle.current)
        }
    }
}
