// Stand-ins for the R8-named Compose pointer-input classes that DiamondGuideUtils' pointer functions use.
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

// A pointer change: positions are packed (x bits << 32 | y bits); i is the pointer type (1 = touch).
class CT(
    @JvmField val c: Long,
    @JvmField val d: Boolean,
    @JvmField val g: Long,
    @JvmField val h: Boolean,
    @JvmField val i: Int,
    private val consumed: Boolean
) {
    fun b(): Boolean = consumed
}

// Packed-offset arithmetic: f(a, b) = a - b.
object PO {
    fun f(a: Long, b: Long): Long {
        val x = Float.fromBits((a shr 32).toInt()) - Float.fromBits((b shr 32).toInt())
        val y = Float.fromBits(a.toInt()) - Float.fromBits(b.toInt())
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
