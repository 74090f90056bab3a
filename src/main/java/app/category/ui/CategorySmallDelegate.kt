package app.category.ui

import adapter.AdapterDelegate
import adapter.DelegateItem
import adapter.DelegateViewHolder
import androidx.recyclerview.widget.RecyclerView
import app.ui.effects.CategoryDisplayDataProvider

/**
 * Shows the collapsed (small) category chips of the categories search.
 */
class CategorySmallDelegate(
    private val displayDataProvider: CategoryDisplayDataProvider,
    private val onClick: (CategorySmallAdapterItem) -> Unit,
) : AdapterDelegate() {
    override fun isForItem(item: DelegateItem): Boolean = item is CategorySmallAdapterItem

    override fun createViewHolder(parent: RecyclerView): DelegateViewHolder<*> =
        CategorySmallViewHolder(parent, displayDataProvider, onClick)
}
