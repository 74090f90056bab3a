/*
 * Wraps a Category together with a selection flag for a delegate adapter, copying its color, icon,
 * title and id at construction. Equality and the hash cover the category, the flag and the copied
 * fields, so two items are equal only when the categories and selection match. The adapter id is
 * the category id.
 */
package syvitia

import adapter.DelegateItem
import com.lornenix.maxnote.domain.Category
import com.lornenix.maxnote.domain.CategoryIcon

class SyviTiaAdapterItem(
    val category: Category,
    val isSelected: Boolean
) : DelegateItem {

    val color: Int
    val icon: CategoryIcon
    val title: String
    override val id: Long

    init {
        color = category.color
        icon = category.icon
        title = category.title
        id = category.id
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SyviTiaAdapterItem) return false

        if (category != other.category) return false
        if (isSelected != other.isSelected) return false
        if (color != other.color) return false
        if (icon != other.icon) return false
        if (title != other.title) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = category.hashCode()
        // The flag is folded in as 1 or 0 with the usual multiplier of 31, in the same field order
        // that equals uses.
        result = 31 * result + if (isSelected) 1 else 0
        result = 31 * result + color
        result = 31 * result + icon.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "SyviTiaAdapterItem(category=$category, isSelected=$isSelected, color=$color, icon=$icon, title=$title, id=$id)"
    }


}
