package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import java.util.HashSet;

/** A component in topologicalSort, linked to the nodes it needs and the nodes that need it. */
final class GraphNode {
    final Component component;
    final HashSet<GraphNode> dependencies = new HashSet<>();
    final HashSet<GraphNode> dependents = new HashSet<>();

    GraphNode(Component component) {
        this.component = component;
    }
}
