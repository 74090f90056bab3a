package syvitia

import adapter.AdapterDelegate
import adapter.DelegateItem
import adapter.DelegateViewHolder
import androidx.recyclerview.widget.RecyclerView
import app.ui.effects.CategoryDisplayDataProvider

/**
 * Shows the expanded category chips of the categories search.
 */
class SyviTiaDelegate(
    private val displayDataProvider: CategoryDisplayDataProvider,
    private val onClick: (SyviTiaAdapterItem) -> Unit,
) : AdapterDelegate() {
    override fun isForItem(item: DelegateItem): Boolean = item is SyviTiaAdapterItem

    override fun createViewHolder(parent: RecyclerView): DelegateViewHolder<*> =
        SyviTiaViewHolder(parent, displayDataProvider, onClick)
}
