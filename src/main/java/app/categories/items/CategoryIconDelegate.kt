/*
 * Routes CategoryIconItem entries of a delegate adapter to CategoryIconViewHolder, and hands each
 * new holder the same enabled, selectable and click settings.
 */
package app.categories.items

import adapter.AdapterDelegate
import adapter.DelegateItem
import adapter.DelegateViewHolder
import androidx.recyclerview.widget.RecyclerView

class CategoryIconDelegate(
    private val enabled: Boolean,
    private val selectable: Boolean,
    private val onClick: (CategoryIconItem) -> Unit,
) : AdapterDelegate() {

    override fun isForItem(item: DelegateItem): Boolean = item is CategoryIconItem

    override fun createViewHolder(parent: RecyclerView): DelegateViewHolder<DelegateItem> {
        return CategoryIconViewHolder(parent, enabled, selectable, onClick)
    }
}
