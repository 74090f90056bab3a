/*
 * Supplies the swatch rows of a delegate list: the adapter asks isForItem of each item and builds
 * a holder from createViewHolder when it matches.
 */
package app.colors.items

import adapter.AdapterDelegate
import adapter.DelegateItem
import adapter.DelegateViewHolder
import androidx.recyclerview.widget.RecyclerView
import app.categories.color.CategoryColorItem
import app.categories.color.CategoryColorViewHolder

/**
 * Shows [CategoryColorItem] swatches; a tap reports the item to [onClick].
 */
class ColorDelegate(private val onClick: (CategoryColorItem) -> Unit) : AdapterDelegate() {
    override fun isForItem(item: DelegateItem): Boolean = item is CategoryColorItem

    /**
     * The click callback passes straight into each new holder, so every swatch reports to the same
     * onClick.
     */
    override fun createViewHolder(parent: RecyclerView): DelegateViewHolder<*> = CategoryColorViewHolder(parent, onClick)
}
