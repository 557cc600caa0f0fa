/*
 * Keeps the saved state for a set of state handles and joins it with the bundle held in a state
 * registry. restoreState pulls the registry's bundle for the handles-provider key once and merges
 * it into restoredState. saveState writes that merged bundle plus each handle's current non-empty
 * bundle, then clears the restored flag so the next restoreState reads the registry again. The
 * handles view model is created lazily from the owner.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SavedStateHandleHolder implements StateProvider {
    /**
     * Set by restoreState and cleared by saveState, so the registry is read at most once between
     * saves.
     */
    public boolean restored;
    public Bundle restoredState;
    public final StateRegistry savedStateRegistry;
    public final LazyValue handlesProvider;

    public SavedStateHandleHolder(StateRegistry savedStateRegistry, ModelStoreOwner owner) {
        DiamondGuideUtils.checkParameterNotNull(savedStateRegistry, "savedStateRegistry");
        this.savedStateRegistry = savedStateRegistry;
        this.handlesProvider = Colors.createLazy(new ProviderLambda(4, owner));
    }

    @Override
    public final Bundle saveState() {
        // Starts from an empty bundle, so old restored entries are copied in first and live
        // handles override them on a key clash.
        Bundle saveState = Icons.createBundle(Arrays.copyOf(new ZipTreeNode[0], 0));
        Bundle bundle = this.restoredState;
        if (bundle != null) {
            saveState.putAll(bundle);
        }
        Set<Map.Entry> set = ((HandlesViewModel) this.handlesProvider.getValue()).handles.entrySet();
        for (Map.Entry entry : set) {
            String key = (String) entry.getKey();
            Bundle saveState2 = ((BundleSource) ((StateHandle) entry.getValue()).impl.provider).toBundle();
            // Handles whose bundle is empty are left out, so their keys keep any value copied from
            // restoredState.
            if (!saveState2.isEmpty()) {
                DiamondGuideUtils.checkParameterNotNull(key, "key");
                saveState.putBundle(key, saveState2);
            }
        }
        this.restored = false;
        return saveState;
    }

    public final void restoreState() {
        if (!this.restored) {
            Bundle d = this.savedStateRegistry.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
            // The registry's bundle is merged after the earlier restoredState, so registry values
            // win where both have the same key.
            Bundle m = Icons.createBundle(Arrays.copyOf(new ZipTreeNode[0], 0));
            Bundle bundle = this.restoredState;
            if (bundle != null) {
                m.putAll(bundle);
            }
            if (d != null) {
                m.putAll(d);
            }
            this.restoredState = m;
            this.restored = true;
            // Forces the lazily created handles view model into existence
            this.handlesProvider.getValue();
        }
    }
}
