// Stand-ins for the R8-named Compose modifier-node and focus classes that DiamondGuideUtils' focus functions use.
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

// A modifier node: n = own kind bits, o = kind bits of this node and its children, q = child,
// l = the node in the chain it belongs to, y = attached, s = its coordinator.
open class QK {
    @JvmField var n = 0
    @JvmField var q: QK? = null
    @JvmField var l: QK = this
    @JvmField var y = false
    @JvmField var s: BP? = null
    val o: Int get() = n or (q?.o ?: 0)
}

// A node that delegates to a chain of nodes starting at A (linked through q).
open class Lm : QK() {
    @JvmField var A: QK? = null
}

enum class FocusNodeState { Active, ActiveParent, Captured, Inactive }

// A focus target node (kind bit 0x400).
class FocusTargetNode : QK() {
    @JvmField var state = FocusNodeState.Inactive

    init {
        n = 0x400
    }

    fun y0(): FocusNodeState = state
}

// The focus owner: h = the focused node.
class Ut {
    @JvmField var h: FocusTargetNode? = null
}

class NodeOwner(private val focus: Ut) {
    fun getFocusOwner(): Ut = focus
}

// A layout node: its owner (set while attached), placement, child layout nodes, and the first node of its chain.
class LayoutNodeStandIn(@JvmField val head: QK) {
    @JvmField var owner: NodeOwner? = null
    @JvmField var placed = false
    @JvmField val children = mutableListOf<LayoutNodeStandIn>()

    fun F(): Boolean = placed
    fun E(): Boolean = owner != null
}

// A coordinator: z = its layout node, placed at (left, top) in its parent with the given size.
class BP(
    @JvmField val z: LayoutNodeStandIn,
    @JvmField val parent: BP?,
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val width: Float,
    @JvmField val height: Float
) {
    // Bounds of source in this coordinator's space, optionally clipped to each ancestor on the way.
    fun r(source: BP, clipBounds: Boolean): RectBounds {
        var l = 0f
        var t = 0f
        var r = source.width
        var b = source.height
        var current = source
        while (current !== this) {
            val up = current.parent ?: error("source is not inside this coordinator")
            l += current.left; t += current.top; r += current.left; b += current.top
            if (clipBounds) {
                l = l.coerceIn(0f, up.width); r = r.coerceIn(0f, up.width)
                t = t.coerceIn(0f, up.height); b = b.coerceIn(0f, up.height)
            }
            current = up
        }
        return RectBounds(l, t, r, b)
    }

    companion object {
        fun y(coordinator: BP): BP {
            var root = coordinator
            while (true) root = root.parent ?: return root
        }
    }
}

// A growable stack of nodes: b = push, n = size, k = removeAt.
class aM(private var items: Array<QK?>) {
    var n = 0
        private set

    fun b(node: QK) {
        if (n == items.size) items = items.copyOf(maxOf(16, n * 2))
        items[n++] = node
    }

    fun k(index: Int): QK? {
        val node = items[index]
        System.arraycopy(items, index + 1, items, index, n - index - 1)
        items[--n] = null
        return node
    }
}

object kg0 {
    fun H(node: QK): NodeOwner = layoutNodeOf(node).owner ?: error("This node does not have an owner.")

    // Pushes the chain heads of the node's child layout nodes (last child first, so the first is popped first).
    fun c(stack: aM, node: QK) {
        layoutNodeOf(node).children.asReversed().forEach { stack.b(it.head) }
    }

    fun f(stack: aM?): QK? = if (stack == null || stack.n == 0) null else stack.k(stack.n - 1)

    private fun layoutNodeOf(node: QK): LayoutNodeStandIn =
        (node.l.s ?: error("Cannot obtain the layout node of a detached node")).z
}
