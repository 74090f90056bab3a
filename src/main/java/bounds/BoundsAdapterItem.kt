package bounds

import adapter.DelegateItem

/**
 * A row with no content of its own (AddItemAdapterDelegate's fourth kind); its holder gives it
 * the padding of the delegate's bounds.
 */
data class BoundsAdapterItem(override val id: Long) : DelegateItem
