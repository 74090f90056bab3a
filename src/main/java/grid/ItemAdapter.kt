package grid

import adapter.AdapterDelegate
import adapter.DelegateItem
import adapter.DelegatingAdapter

/**
 * A delegating adapter for a grid of [spanCount] columns; an item that states no span size takes the
 * whole row.
 */
open class ItemAdapter(
    var spanCount: Int,
    vararg delegates: AdapterDelegate
) : DelegatingAdapter(*delegates) {

    fun submitItems(items: List<DelegateItem>) = submitList(items)
}
