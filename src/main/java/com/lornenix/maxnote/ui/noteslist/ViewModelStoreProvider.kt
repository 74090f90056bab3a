/*
 * Turns an owner-producing function into one that yields the owner's ViewModelStore.
 */
package com.lornenix.maxnote.ui.noteslist

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class ViewModelStoreProvider(
    private val ownerProducer: () -> Any
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    /**
     * The producer runs again on each call, and its result must implement ViewModelStoreOwner or
     * the cast throws ClassCastException.
     */
    override operator fun invoke(): ViewModelStore =
        (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
