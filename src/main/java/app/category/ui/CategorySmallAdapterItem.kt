/*
 * Wraps a category and its selection flag for a small list cell; color, icon and id default to the
 * category's own values, so equality also compares them.
 */
package app.category.ui

import adapter.DelegateItem
import com.lornenix.maxnote.domain.Category
import com.lornenix.maxnote.domain.CategoryIcon

data class CategorySmallAdapterItem(
    val category: Category,
    val isSelected: Boolean,
    val color: Int = category.color,
    val icon: CategoryIcon = category.icon,
    override val id: Long = category.id,
) : DelegateItem
