/*
 * Immutable list entry for one category; the defaulted fields copy id, color, title, description
 * and both hidden-option flags from the Category when constructed, and spanSize defaults to 1.
 */
package category

import adapter.DelegateItem
import com.lornenix.maxnote.domain.Category
import grid.GridItem

data class CategoryAdapterItem(
    val category: Category,
    val notesCount: Int,
    val isMovingEnabled: Boolean,
    val isDefault: Boolean,
    override val id: Long = category.id,
    override val spanSize: Int = 1,
    val optionHiddenCategory: Boolean = category.optionHiddenCategory(),
    val optionHiddenDescription: Boolean = category.optionHiddenDescription(),
    val color: Int = category.color,
    val title: String = category.title,
    val description: String = category.description,
) : DelegateItem, GridItem
