package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * The Composer the Java composables are written against: a real Compose Composer handing every call
 * to the one the runtime gave (Kotlin and Compose composables take it as theirs), plus what the
 * compiled Java code reads: the fields inserting and compoundKeyHash, brought up to date after each
 * group and node call, end(isNode), and endRestartGroup() giving a ComposeScope.
 */
public class Composer extends ComposerDelegate {
    public boolean inserting;
    public long compoundKeyHash;

    public Composer(androidx.compose.runtime.Composer delegate) {
        super(delegate);
        sync();
    }

    /** The app's Composer for one that the runtime hands to a Java lambda. */
    public static Composer wrap(androidx.compose.runtime.Composer composer) {
        return composer instanceof Composer ? ((Composer) composer).sync() : new Composer(composer);
    }

    /** Compose's updateChangedFlags, for the restart functions. */
    static int changedFlagsOf(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    private Composer sync() {
        inserting = getDelegate().getInserting();
        compoundKeyHash = getDelegate().getCompositeKeyHashCode();
        return this;
    }

    @Override
    public Composer startRestartGroup(int key) {
        getDelegate().startRestartGroup(key);
        return sync();
    }

    @Override
    public ComposeScope endRestartGroup() {
        ScopeUpdateScope scope = getDelegate().endRestartGroup();
        sync();
        return scope == null ? null : new ComposeScope(scope);
    }

    @Override
    public PersistentCompositionLocalMap getCurrentCompositionLocalMap() {
        return (PersistentCompositionLocalMap) getDelegate().getCurrentCompositionLocalMap();
    }

    /** Ends the current node (true) or replace group (false). */
    public void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    // The same calls under PlayerLevelContentLambda's spellings.
    public void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }

    public void updateValue(Object value) {
        updateRememberedValue(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    // The group and node calls after which the fields are read (the ends also close Kotlin callees' groups).
    @Override public void startReplaceGroup(int key) { getDelegate().startReplaceGroup(key); sync(); }
    @Override public void endReplaceGroup() { getDelegate().endReplaceGroup(); sync(); }
    @Override public void startReplaceableGroup(int key) { getDelegate().startReplaceableGroup(key); sync(); }
    @Override public void endReplaceableGroup() { getDelegate().endReplaceableGroup(); sync(); }
    @Override public void startReusableNode() { getDelegate().startReusableNode(); sync(); }
    @Override public void startNode() { getDelegate().startNode(); sync(); }
    @Override public void endNode() { getDelegate().endNode(); sync(); }
    @Override public void endMovableGroup() { getDelegate().endMovableGroup(); sync(); }
    @Override public void endReusableGroup() { getDelegate().endReusableGroup(); sync(); }
    @Override public void endDefaults() { getDelegate().endDefaults(); sync(); }
    @Override public void endProviders() { getDelegate().endProviders(); sync(); }
    @Override public void endProvider() { getDelegate().endProvider(); sync(); }
    @Override public void endToMarker(int marker) { getDelegate().endToMarker(marker); sync(); }
}
