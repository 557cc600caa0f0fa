package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** Thrown by topologicalSort when components need each other in a cycle. */
public final class DependencyCycleException extends RuntimeException {
    public DependencyCycleException(String message) {
        super(message);
    }
}
