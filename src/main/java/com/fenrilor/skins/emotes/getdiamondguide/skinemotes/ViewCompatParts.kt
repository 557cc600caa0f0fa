// The view, text and accessibility pieces that ViewConfigurationAdapter, InsetsHelper, TextSegmentIterator,
// AccessibilityActionCompat and ArgPairCallback name.
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import android.graphics.Paint
import android.text.TextPaint
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityViewCommand

/** Gesture thresholds: fling speed and slops in px, timeouts in ms. */
interface GestureConfiguration {
    fun getMaxFlingVelocity(): Float
    fun getDoubleTapTimeout(): Long
    fun getLongPressTimeout(): Long
    fun getTouchSlop(): Float
    fun getHandwritingSlop(): Float
    fun getHandwritingGestureLineMargin(): Float
}

object InsetsConstants {
    const val marker = 0
}

/** Finds the text boundaries around an offset. */
abstract class SegmentFinder(kind: Int) {
    abstract fun followingBoundary(offset: Int): Int
    abstract fun precedingBoundary(offset: Int): Int
}

/** Grapheme-cluster boundaries as the paint's text shaping sees them (-1 when there is none). */
object TextBoundaries {
    @JvmStatic
    fun following(paint: TextPaint, text: CharSequence, length: Int, offset: Int): Int =
        paint.getTextRunCursor(text, 0, length, false, offset, Paint.CURSOR_AFTER)

    @JvmStatic
    fun preceding(paint: TextPaint, text: CharSequence, length: Int, offset: Int): Int =
        paint.getTextRunCursor(text, 0, length, false, offset, Paint.CURSOR_BEFORE)
}

object AccessibilityApi34 {
    @JvmStatic
    fun scrollInDirectionAction(): Any = AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION
}

object AccessibilityNodeHelper {
    private const val PREFIX = "AccessibilityActionCompat: "

    /** androidx's name for an action id ("ACTION_CLICK", "ACTION_UNKNOWN" for custom ids), read through its toString. */
    @JvmStatic
    fun getActionSymbolicName(actionId: Int): String =
        AccessibilityNodeInfoCompat.AccessibilityActionCompat(actionId, null).toString().removePrefix(PREFIX)
}

// The arguments that the actions' commands read from their Bundle.
class MoveAtGranularityArgs : AccessibilityViewCommand.CommandArguments()
class MoveHtmlElementArgs : AccessibilityViewCommand.CommandArguments()
class SetSelectionArgs : AccessibilityViewCommand.CommandArguments()
class SetTextArgs : AccessibilityViewCommand.CommandArguments()
class ScrollToPositionArgs : AccessibilityViewCommand.CommandArguments()
class SetProgressArgs : AccessibilityViewCommand.CommandArguments()
class MoveWindowArgs : AccessibilityViewCommand.CommandArguments()

// The entries that ArgPairCallback hands on as (label, value).
class ListEntry(@JvmField val label: String, @JvmField val value: Any?)
class CategoryEntry(@JvmField val label: String, @JvmField val value: Any?)
class GridEntry(@JvmField val label: String, @JvmField val value: Any?)
class GuideEntry(@JvmField val label: String, @JvmField val value: Any?)
