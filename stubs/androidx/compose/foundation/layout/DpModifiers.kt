@file:JvmName("DpModifiers")

package androidx.compose.foundation.layout

// Part of the stand-ins c, b and androidx.compose.foundation.a (served-library members under R8 names):
// the real Dp and Color modifiers, taking the plain floats and packed colour longs that Java can pass.

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

fun dpHeight(modifier: Modifier, height: Float) = modifier.height(height.dp)

fun dpWidth(modifier: Modifier, width: Float) = modifier.width(width.dp)

fun dpSize(modifier: Modifier, size: Float) = modifier.size(size.dp)

fun dpPadding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

fun colorBackground(modifier: Modifier, color: Long, shape: Shape) = modifier.background(Color(color.toULong()), shape)
