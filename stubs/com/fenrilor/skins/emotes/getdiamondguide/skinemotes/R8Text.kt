// Stand-ins for the R8-named Compose text classes that DiamondGuideUtils' paintParagraphs and adjustRangeAfterDelete use.
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.Paragraph
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.ensureActive

typealias Rc = androidx.compose.ui.graphics.Canvas
typealias Vl = androidx.compose.ui.graphics.Brush
typealias x30 = androidx.compose.ui.graphics.Shadow
typealias s80 = androidx.compose.ui.text.style.TextDecoration

// A laid-out text of stacked paragraphs.
class jL(@JvmField val h: List<vR>)

class vR(@JvmField val a: Paragraph)

// R8 merged two classes here: a draw style holder, and the coroutine-context check (v = ensureActive).
class Aa(@JvmField val style: DrawStyle?) {
    companion object {
        fun v(context: CoroutineContext) = context.ensureActive()
    }
}

// Text ranges packed as start << 32 | end: e = min, d = max, c = length.
object x90 {
    fun e(range: Long): Int = minOf((range shr 32).toInt(), range.toInt())
    fun d(range: Long): Int = maxOf((range shr 32).toInt(), range.toInt())
    fun c(range: Long): Int = d(range) - e(range)
}

// R8 merged two roles here: f packs a text range, w intercepts a continuation.
object on0 {
    fun f(start: Int, end: Int): Long {
        require(start >= 0 && end >= 0) { "start and end cannot be negative. [start: $start, end: $end]" }
        return (start.toLong() shl 32) or end.toLong()
    }

    fun w(continuation: Continuation<*>): Any = continuation.intercepted()
}
