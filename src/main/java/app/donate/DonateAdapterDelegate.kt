/*
 * Picks, from the viewType fixed at construction, whether this delegate serves donate rows or
 * edit-category rows, and builds the matching holder with the shared color source and purchase
 * callback.
 */
package app.donate

import adapter.AdapterDelegate
import adapter.DelegateItem
import adapter.DelegateViewHolder
import androidx.recyclerview.widget.RecyclerView
import app.editcategory.AdapterItem
import app.editcategory.EditCategoryViewHolder

class DonateAdapterDelegate(
    private val colorProvider: () -> Int,
    private val onBuy: (DonateAdapterItem) -> Unit,
    private val viewType: Int,
) : AdapterDelegate() {

    /**
     * Any viewType other than DonateViewHolder.VIEW_TYPE (0) falls through to edit-category items.
     */
    override fun isForItem(item: DelegateItem): Boolean = when (viewType) {
        DonateViewHolder.VIEW_TYPE -> item is DonateAdapterItem
        else -> item is AdapterItem
    }

    override fun createViewHolder(parent: RecyclerView): DelegateViewHolder<*> = when (viewType) {
        DonateViewHolder.VIEW_TYPE -> DonateViewHolder(parent, colorProvider, onBuy)
        // The edit row's click hands over its holder; its callers pass a handler that takes any value.
        else -> EditCategoryViewHolder(parent, colorProvider, onBuy as (DelegateViewHolder<*>) -> Unit)
    }
}
