/*
 * Exposes Compose UI's layout-node constructor and property setters as the app's NodeFactory and
 * NodeSetter types, so Java layouts can emit nodes.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

/** Compose's layout-node constructor and setters, as the Java layouts use them. */
public final class ComposeNodes {
    /**
     * Compose's node companion, looked up once.
     */
    private static final ComposeUiNode.Companion NODE = ComposeUiNode.Companion;
    /**
     * Each call builds a new layout node.
     */
    public static final NodeFactory CONSTRUCTOR = () -> NODE.getConstructor().invoke();
    /**
     * The setters cast the untyped node and value; a value of the wrong type throws
     * ClassCastException.
     */
    public static final NodeSetter SET_MEASURE_POLICY = (node, value) -> NODE.getSetMeasurePolicy().invoke((ComposeUiNode) node, (MeasurePolicy) value);
    public static final NodeSetter SET_COMPOSITION_CONTEXT = (node, value) -> NODE.getSetResolvedCompositionLocals().invoke((ComposeUiNode) node, (CompositionLocalMap) value);
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = (node, value) -> NODE.getSetCompositeKeyHash().invoke((ComposeUiNode) node, (Integer) value);
    public static final NodeSetter SET_MODIFIER = (node, value) -> NODE.getSetModifier().invoke((ComposeUiNode) node, (Modifier) value);
}
