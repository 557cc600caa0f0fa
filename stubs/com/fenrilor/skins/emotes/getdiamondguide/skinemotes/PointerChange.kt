// Stand-ins for the Compose pointer-input classes (R8-named in the code) that DiamondGuideUtils' pointer functions use.
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

// A pointer change: positions are packed (x bits << 32 | y bits); type is the pointer type (1 = touch).
class PointerChange(
    @JvmField val position: Long,
    @JvmField val pressed: Boolean,
    @JvmField val previousPosition: Long,
    @JvmField val previousPressed: Boolean,
    @JvmField val type: Int,
    private val consumed: Boolean
) {
    fun isConsumed(): Boolean = consumed
}

// Packed-offset arithmetic: minus(a, b) = a - b.
object PackedOffset {
    fun minus(a: Long, b: Long): Long {
        val x = Float.fromBits((a shr 32).toInt()) - Float.fromBits((b shr 32).toInt())
        val y = Float.fromBits(a.toInt()) - Float.fromBits(b.toInt())
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
