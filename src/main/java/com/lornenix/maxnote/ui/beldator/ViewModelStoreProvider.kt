package com.lornenix.maxnote.ui.beldator

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [androidx.lifecycle.ViewModelStore] of the owner created by [ownerProducer]
 * at the time it is asked for.
 */
class ViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    /**
     * The owner is produced on every call, so the store is looked up then, not captured at
     * construction.
     */
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
