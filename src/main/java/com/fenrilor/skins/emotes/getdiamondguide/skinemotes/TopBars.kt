/*
 * Builds a Compose top bar for the guide screens and exposes a few Compose calls as static methods
 * that Java code can call. TopBar lays out one full-width row: a clickable Back label, a bold
 * title that takes the space left over, and either the diamond image or an empty box of the same
 * 24 dp on the right. ModifierHelper adds text that shrinks until it fits, a border that takes a
 * packed colour, and thin wrappers around materialize, coerceIn and observeReads. Neither object
 * holds state of its own. styledText keeps its current font size in remembered composition state.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A second name for the same object, so both names reach the one TopBar.
 */
typealias GuideScreenUtils = TopBars

object TopBars {
    /** Back on the left, the title in the middle, the diamond button on the right unless [shouldShowAds] (the hide flag) is set. */
    @JvmStatic
    @Composable
    fun TopBar(title: String, onBackClick: () -> Unit, onProfileClick: () -> Unit, shouldShowAds: Boolean) {
        // The title has weight 1f, so SpaceBetween has no free space to spread. The title takes
        // whatever the Back label and the 24 dp slot on the right leave.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 25.dp, end = 16.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "Back", color = Color.White, fontSize = 16.sp, modifier = Modifier.clickable { onBackClick() })
            Text(
                text = title,
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                modifier = Modifier.weight(1f)
            )
            if (!shouldShowAds) {
                Image(
                    painter = painterResource(R.drawable.diamond),
                    contentDescription = "Diamond",
                    modifier = Modifier
                        .size(24.dp)
                        .clickable { onProfileClick() }
                )
            } else {
                // Fills the slot the diamond would use, so the title keeps the same width and
                // position whether or not the diamond shows.
                Spacer(modifier = Modifier.size(24.dp))
            }
        }
    }
}

object ModifierHelper {
    /** Text at [maxFontSize], shrunk step by step down to [minFontSize] while it overflows [maxLines]. */
    @JvmStatic
    @JvmName("styledText")
    @Composable
    fun styledText(text: String, modifier: Modifier, maxFontSize: TextUnit, minFontSize: TextUnit, color: Color, fontWeight: FontWeight, maxLines: Int) {
        // Keyed on text, so a new string starts again at maxFontSize instead of keeping a size
        // that was shrunk for the previous one.
        var fontSize by remember(text) { mutableStateOf(maxFontSize) }
        // Each layout that still overflows lowers the size by 1 sp, which recomposes and lays the
        // text out again. With max 20 sp and min 14 sp that is at most six passes, and text still
        // too long at the minimum ends in an ellipsis.
        Text(
            text = text,
            modifier = modifier,
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
            onTextLayout = { if (it.hasVisualOverflow && fontSize > minFontSize) fontSize = (fontSize.value - 1).sp }
        )
    }

    /** Modifier.border([width] dp, [color] a packed Color, [shape]). */
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape) = modifier.border(width.dp, Color(color.toULong()), shape)

    @JvmStatic fun materialize(composer: Composer, modifier: Modifier) = composer.materialize(modifier)

    /**
     * coerceIn throws IllegalArgumentException when min is greater than max.
     */
    @JvmStatic fun clamp(value: Int, min: Int, max: Int) = value.coerceIn(min, max)

    @JvmStatic fun <T> observeReads(node: T, block: () -> Unit) where T : Modifier.Node, T : ObserverModifierNode = node.observeReads(block)
}
