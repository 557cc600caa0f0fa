@file:JvmName("DpModifiers")

package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

// The foundation modifiers that take a Dp or a Color, for the Java screens: Kotlin gives those functions mangled
// JVM names (Dp and Color are value classes), so these take plain dp floats and packed colour longs instead.

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

fun height(modifier: Modifier, height: Float) = modifier.height(height.dp)

fun width(modifier: Modifier, width: Float) = modifier.width(width.dp)

fun size(modifier: Modifier, size: Float) = modifier.size(size.dp)

fun padding(modifier: Modifier, all: Float) = modifier.padding(all.dp)

fun padding(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

fun background(modifier: Modifier, color: Long, shape: Shape) = modifier.background(Color(color.toULong()), shape)
