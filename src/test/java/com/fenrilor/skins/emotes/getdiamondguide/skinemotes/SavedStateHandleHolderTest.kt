/*
 * Saves a SavedStateHandleHolder's handles through one owner's SavedStateRegistry. It then
 * restores them into a holder on a second owner built from the saved Bundle. The test expects
 * empty handles to be dropped on save. It also expects a restored entry to be written again by
 * saveState even when no handle has claimed it.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SavedStateHandleHolderTest {
    private class Owner(saved: Bundle?) : SavedStateRegistryOwner, ModelStoreOwner {
        /**
         * createUnsafe builds the registry without the main-thread checks of the usual factory.
         */
        private val registry = LifecycleRegistry.createUnsafe(this)
        /**
         * Restore runs during construction, while the lifecycle is still INITIALIZED, as
         * performRestore requires.
         */
        val controller = SavedStateRegistryController.create(this).apply { performRestore(saved) }
        override val lifecycle: Lifecycle get() = registry
        override val savedStateRegistry get() = controller.savedStateRegistry
        override val viewModelStore = ViewModelStore()
    }

    private val key = "androidx.lifecycle.internal.SavedStateHandlesProvider"

    @Test
    fun handlesStateRoundTripsThroughTheRegistryAndUnclaimedEntriesAreSavedAgain() {
        val first = Owner(null)
        val holder = SavedStateHandleHolder(StateRegistry(first.savedStateRegistry), first)
        first.savedStateRegistry.registerSavedStateProvider(key, holder)
        // Handles are put straight into the view model's map, and only "filled" holds a value.
        val handles = (holder.handlesProvider.value as HandlesViewModel).handles
        handles["filled"] = StateHandle(SavedStateHandle(mapOf("count" to 3)))
        handles["empty"] = StateHandle(SavedStateHandle())
        val saved = Bundle().also(first.controller::performSave)

        val second = Owner(saved)
        val restored = SavedStateHandleHolder(StateRegistry(second.savedStateRegistry), second)
        restored.restoreState()
        assertEquals(setOf("filled"), restored.restoredState!!.keySet())
        assertEquals(3, restored.restoredState!!.getBundle("filled")!!.getInt("count"))
        // restoreState has already consumed the holder's entry, so the registry hands it out no
        // second time.
        assertNull(second.savedStateRegistry.consumeRestoredStateForKey(key))
        val again = restored.saveState()
        assertEquals(3, again.getBundle("filled")!!.getInt("count"))
        assertFalse(restored.restored)
    }
}
