/*
 * Creates one shared SharedState at class load, then constructs a StateInitializer.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

public abstract class ScopeHolder {
    public static final SharedState scopeState = new SharedState();

    static {
        new StateInitializer();
    }
}
