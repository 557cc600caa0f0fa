package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import java.util.Set;

/** A part of the app's component graph: what it provides and what it needs; type 0 a value, 1 a set element. */
public final class Component {
    public final Set<Key> providedInterfaces;
    public final Set<Requirement> dependencies;
    public final int type;

    public Component(Set<Key> providedInterfaces, Set<Requirement> dependencies, int type) {
        this.providedInterfaces = providedInterfaces;
        this.dependencies = dependencies;
        this.type = type;
    }

    @Override
    public String toString() {
        return "Component" + providedInterfaces;
    }
}
