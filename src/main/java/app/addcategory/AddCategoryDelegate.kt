/*
 * Serves two kinds of list rows from one delegate class: add-category rows and color rows. Each
 * public constructor picks a view type from the click callback's shape and stores the callback
 * untyped; isForItem and createViewHolder then branch on that view type to match items and to cast
 * the callback back for the matching view holder.
 */
package app.addcategory

import adapter.AdapterDelegate
import adapter.DelegateItem
import adapter.DelegateViewHolder
import androidx.recyclerview.widget.RecyclerView
import ui.colorpicker.ColorItem
import ui.colorpicker.ColorViewHolder

class AddCategoryDelegate private constructor(
    private val viewType: Int,
    private val factory: Function<*>
) : AdapterDelegate() {

    constructor(onClick: (AddCategoryItem) -> Unit) : this(VIEW_TYPE_CATEGORY, onClick)

    constructor(onClick: (ColorItem, Int) -> Unit) : this(VIEW_TYPE_COLOR, onClick)

    override fun isForItem(item: DelegateItem): Boolean = when (viewType) {
        VIEW_TYPE_CATEGORY -> item is AddCategoryItem
        else -> item is ColorItem
    }

    override fun createViewHolder(parent: RecyclerView): DelegateViewHolder<DelegateItem> = when (viewType) {
        VIEW_TYPE_CATEGORY -> CategoryViewHolder(
            parent,
            factory as (AddCategoryItem) -> Unit
        )
        else -> ColorViewHolder(
            parent,
            factory as ((ColorItem, Int) -> Unit)
        )
    }

    companion object {
        private const val VIEW_TYPE_CATEGORY = 0
        private const val VIEW_TYPE_COLOR = 1
    }
}
