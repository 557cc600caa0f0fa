// The saved-state pieces that SavedStateHandleHolder names: androidx's SavedStateRegistry, ViewModelStoreOwner and
// SavedStateHandle under the app's names.
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry

/** A SavedStateRegistry provider: gives the state to save as a Bundle. */
fun interface StateProvider : SavedStateRegistry.SavedStateProvider

/** The same provider, asked through toBundle. */
fun interface BundleSource : StateProvider {
    fun toBundle(): Bundle = saveState()
}

class StateRegistry(@JvmField val registry: SavedStateRegistry) {
    /** The state restored under key, handed out once; null when there is none. */
    fun consumeRestoredState(key: String): Bundle? = registry.consumeRestoredStateForKey(key)
}

interface ModelStoreOwner : ViewModelStoreOwner

/** Gives owner's HandlesViewModel, made on first use (kind 4 of a merged lambda class: the only kind the app builds). */
class ProviderLambda(kind: Int, private val owner: ModelStoreOwner) : () -> Any? {
    override fun invoke(): Any? = ViewModelProvider(owner, ViewModelProvider.NewInstanceFactory())
        .get("androidx.lifecycle.internal.SavedStateHandlesVM", HandlesViewModel::class.java)
}

/** A saved-state handle: androidx's SavedStateHandle, whose values impl.provider saves. */
class StateHandle(@JvmField val handle: SavedStateHandle) {
    @JvmField val impl = Impl(handle)

    class Impl(handle: SavedStateHandle) {
        @JvmField val provider = BundleSource { handle.savedStateProvider().saveState() }
    }
}

/** A key and its value, as a Bundle entry. */
class ZipTreeNode(@JvmField val first: String, @JvmField val second: Any?) {
    fun pair() = first to second
}
