package app.addcategory

import adapter.DelegateItem

/**
 * The add button that ends a categories box; there is one per box, so its id is fixed.
 */
class AddCategoryItem : DelegateItem {
    override val id: Long = 0L

    override fun isSameItem(other: DelegateItem): Boolean = other is AddCategoryItem
}
