/*
 * Delegate that claims CategoryAdapterItem entries and builds a CategoryViewHolder for each,
 * handing every new holder the display-data provider and the click, long-click and drag-start
 * callbacks, so user actions flow back to whoever owns this delegate.
 */
package category

import adapter.AdapterDelegate
import adapter.DelegateItem
import adapter.DelegateViewHolder
import androidx.recyclerview.widget.RecyclerView
import app.ui.effects.CategoryDisplayDataProvider

class CategoryAdapter(
    private val categoryDisplayDataProvider: CategoryDisplayDataProvider,
    private val onClickListener: (CategoryAdapterItem) -> Unit,
    private val onLongClickListener: (CategoryAdapterItem) -> Unit,
    private val onStartDragListener: (CategoryViewHolder) -> Unit,
) : AdapterDelegate() {

    /**
     * Type check only, so any CategoryAdapterItem is handled here whatever its flags.
     */
    override fun isForItem(item: DelegateItem): Boolean = item is CategoryAdapterItem

    override fun createViewHolder(parent: RecyclerView): DelegateViewHolder<*> {
        return CategoryViewHolder(
            parent = parent,
            categoryDisplayDataProvider = categoryDisplayDataProvider,
            onClick = onClickListener,
            onLongClick = onLongClickListener,
            onStartDrag = onStartDragListener,
        )
    }
}
