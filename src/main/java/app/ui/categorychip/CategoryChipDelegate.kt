/*
 * Adapts category rows to a delegate-based list, and one instance serves one of two row kinds
 * chosen by the viewType it is built with. With viewType 0 it claims CategoryChipAdapterItem rows
 * and builds CategoryChipViewHolder; with any other value it claims CategorySmallAdapterItem rows
 * and builds CategorySmallViewHolder. The same display data provider and click callback are passed
 * to whichever holder is created.
 */
package app.ui.categorychip

import adapter.AdapterDelegate
import adapter.DelegateItem
import adapter.DelegateViewHolder
import androidx.recyclerview.widget.RecyclerView
import app.category.ui.CategorySmallAdapterItem
import app.category.ui.CategorySmallViewHolder
import app.ui.effects.CategoryDisplayDataProvider

class CategoryChipDelegate(
    private val categoryDisplayDataProvider: CategoryDisplayDataProvider,
    private val onClick: (CategoryChipAdapterItem) -> Unit,
    private val viewType: Int
) : AdapterDelegate() {

    // viewType 0 handles category chips, any other value handles small category items
    override fun isForItem(item: DelegateItem): Boolean {
        return when (viewType) {
            0 -> item is CategoryChipAdapterItem
            else -> item is CategorySmallAdapterItem
        }
    }

    /**
     * Branches on the same viewType as isForItem, so the holder built always matches the row type
     * this delegate claimed.
     */
    override fun createViewHolder(parent: RecyclerView): DelegateViewHolder<out DelegateItem> {
        return when (viewType) {
            0 -> CategoryChipViewHolder(
                parent = parent,
                categoryDisplayDataProvider = categoryDisplayDataProvider,
                onClick = onClick
            )
            else -> CategorySmallViewHolder(
                parent = parent,
                categoryDisplayDataProvider = categoryDisplayDataProvider,
                onClick = onClick as (CategorySmallAdapterItem) -> Unit
            )
        }
    }
}
