package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

// The app's models: a home-grid tile, an ID-level range and a vehicle chip.
data class Category(val title: String, val iconRes: Int)

data class IdLevel(val label: String)

data class Vehicle(val name: String, val imageRes: Int)

/** A float rectangle (left, top, right, bottom). */
class RectBounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    /** True when the two share some area; touching edges do not overlap. */
    fun overlaps(other: RectBounds): Boolean =
        right > other.left && other.right > left && bottom > other.top && other.bottom > top

    /** The top-left corner as an Offset packs it: left's float bits in the high word, top's in the low word. */
    fun packedTopLeft(): Long = (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xFFFFFFFFL)

    companion object {
        @JvmField
        val Zero = RectBounds(0f, 0f, 0f, 0f)
    }
}
