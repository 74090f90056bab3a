package app.categories.color

import adapter.DelegateItem

/**
 * One colour of the category palette; [isEnabled] marks the category's current colour.
 */
data class CategoryColorItem(
    override val id: Long,
    val color: Int,
    val isEnabled: Boolean,
) : DelegateItem
