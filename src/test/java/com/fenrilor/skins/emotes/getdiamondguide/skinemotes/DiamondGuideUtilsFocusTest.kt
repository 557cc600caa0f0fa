/*
 * Tests findFocusedNode, getNodeBounds, isAttachedAndVisible and findActiveFocusChild against
 * small trees built by hand. The private builders make FocusTargetNode and QK instances, hang them
 * in LayoutNodeStandIn trees, and link nodes through q chains or Lm delegates. Each test then
 * checks which node, if any, a helper returns, comparing by identity with assertSame. Detached
 * starts, nodes with no children and nested focus targets are covered.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import com.fenrilor.skins.emotes.getdiamondguide.skinemotes.FocusNodeState.*
import org.junit.Assert.*
import org.junit.Test

class DiamondGuideUtilsFocusTest {
    /**
     * A FocusTargetNode in the given state (Inactive by default), with the attached argument
     * stored in y.
     */
    private fun focus(state: FocusNodeState = Inactive, attached: Boolean = true) = FocusTargetNode().apply { this.state = state; y = attached }
    private fun plain(kind: Int = 0) = QK().apply { n = kind; y = true }
    /**
     * Puts kids under a new LayoutNodeStandIn for head and gives head a BP at (0,0) sized 1×1 that
     * refers back to that layout, so node and layout point at each other.
     */
    private fun layout(head: QK, vararg kids: LayoutNodeStandIn) =
        LayoutNodeStandIn(head).also { it.children += kids; head.s = BP(it, null, 0f, 0f, 1f, 1f) }
    /**
     * A search root: a focus node whose layout holds kids.
     */
    private fun under(vararg kids: LayoutNodeStandIn) = focus().also { layout(it, *kids) }
    /**
     * The first delegate becomes A, and zipWithNext links each delegate to the next through q, so
     * delegating(a, b) gives A = a and a.q = b.
     */
    private fun delegating(vararg delegates: QK) = Lm().apply {
        n = 0x400
        y = true
        A = delegates.first()
        delegates.toList().zipWithNext { d, next -> d.q = next }
    }

    @Test
    fun findFocusedNodeReturnsOwnersFocusOnlyWhileAttached() {
        val node = focus()
        val owner = Ut()
        layout(node).owner = NodeOwner(owner)
        // With owner.h unset there is no result; once h holds an Active node that same node comes
        // back, and clearing its y gives null again.
        assertNull(findFocusedNode(node))
        val focused = focus(Active)
        owner.h = focused
        assertSame(focused, findFocusedNode(node))
        focused.y = false
        assertNull(findFocusedNode(node))
    }

    @Test
    fun getNodeBoundsIsUnclippedBoundsInRootOrEmptyWhenDetached() {
        val node = focus()
        // A node without s yields RectBounds.Zero.
        assertSame(RectBounds.Zero, getNodeBounds(node))
        val root = BP(LayoutNodeStandIn(plain()), null, 0f, 0f, 200f, 200f)
        val mid = BP(LayoutNodeStandIn(plain()), root, 5f, 5f, 100f, 100f)
        node.s = BP(LayoutNodeStandIn(node), mid, 10f, 20f, 300f, 40f)
        // Offsets add up through the parents and are not clipped to them: left 10+5+0 = 15, top
        // 20+5 = 25, right 15+300 = 315 (past root's 200), bottom 25+40 = 65.
        val b = getNodeBounds(node)
        assertEquals(listOf(15f, 25f, 315f, 65f), listOf(b.left, b.top, b.right, b.bottom))
    }

    @Test
    fun isAttachedAndVisibleNeedsPlacedLayoutNodeWithOwner() {
        val node = focus()
        // The first value is taken before any layout exists; of the four pairs, only placed
        // together with an owner gives true.
        val states = mutableListOf(isAttachedAndVisible(node))
        val l = layout(node)
        for ((placed, owned) in listOf(false to false, true to false, false to true, true to true)) {
            l.placed = placed
            l.owner = if (owned) NodeOwner(Ut()) else null
            states += isAttachedAndVisible(node)
        }
        assertEquals(listOf(false, false, false, false, true), states)
    }

    @Test
    fun findActiveFocusChildReturnsFocusedChildLayout() {
        val active = focus(Active)
        assertSame(active, findActiveFocusChild(under(layout(focus()), layout(active))))
    }

    @Test
    fun findActiveFocusChildStopsAtNearestTargetsAndSkipsDetached() {
        // A start node whose y is false finds nothing, even with an Active child.
        assertNull(findActiveFocusChild(under(layout(focus(Active))).apply { y = false }))
        assertNull(findActiveFocusChild(under()))
        // The search stops at the nearest focus target on a branch, so the Active node below an
        // Inactive child is not reached.
        assertNull(findActiveFocusChild(under(layout(focus(), layout(focus(Active))))))
        val captured = focus(Captured)
        // The Active child built with attached = false is skipped and its Captured sibling is
        // returned.
        assertSame(captured, findActiveFocusChild(under(layout(focus(Active, attached = false)), layout(captured))))
        val deep = focus(ActiveParent)
        // A plain node does not end the search, so the ActiveParent beneath it is found.
        assertSame(deep, findActiveFocusChild(under(layout(plain(), layout(deep)))))
    }

    @Test
    fun findActiveFocusChildSearchesChainsAndDelegates() {
        val own = focus(Active)
        // The Active node on the start node's own q is returned ahead of the Captured node in its
        // child layout.
        assertSame(own, findActiveFocusChild(focus().also { layout(it, layout(focus(Captured))); it.q = own }))
        val chained = focus(Active)
        assertSame(chained, findActiveFocusChild(under(layout(plain(1).apply { q = chained }))))
        val single = focus(Active)
        assertSame(single, findActiveFocusChild(under(layout(delegating(single)))))
        val first = focus(Captured)
        // Of two delegates, the Captured first one is returned.
        assertSame(first, findActiveFocusChild(under(layout(delegating(first, focus(Inactive))))))
    }
}
