// Stand-ins for the Compose text classes (R8-named in the code) that DiamondGuideUtils' paintParagraphs and adjustRangeAfterDelete use.
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import androidx.compose.ui.text.Paragraph

// A laid-out text of stacked paragraphs.
class ParagraphLayout(@JvmField val paragraphs: List<ParagraphInfo>)

class ParagraphInfo(@JvmField val paragraph: Paragraph)

// Text ranges packed as start << 32 | end.
object TextRanges {
    fun min(range: Long): Int = minOf((range shr 32).toInt(), range.toInt())
    fun max(range: Long): Int = maxOf((range shr 32).toInt(), range.toInt())
    fun length(range: Long): Int = max(range) - min(range)

    fun pack(start: Int, end: Int): Long {
        require(start >= 0 && end >= 0) { "start and end cannot be negative. [start: $start, end: $end]" }
        return (start.toLong() shl 32) or end.toLong()
    }
}
