package app.categories.items

import adapter.DelegateItem
import com.lornenix.maxnote.domain.CategoryIcon
import grid.GridItem

/**
 * One icon of a category icon grid, one column wide, drawn in [color]; [isSelected] marks the
 * chosen one.
 */
data class CategoryIconItem(
    override val id: Long,
    val color: Int,
    val icon: CategoryIcon,
    val isSelected: Boolean,
    override val spanSize: Int = 1,
) : DelegateItem, GridItem
