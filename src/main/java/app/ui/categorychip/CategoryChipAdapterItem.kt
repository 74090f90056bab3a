/*
 * Defines the list row data for one category chip, with its color, icon, title and whether the
 * title is shown.
 */
package app.ui.categorychip

import adapter.DelegateItem
import com.lornenix.maxnote.domain.CategoryIcon

data class CategoryChipAdapterItem(
    override val id: Long,
    val color: Int,
    val icon: CategoryIcon,
    val title: String,
    val isTitleVisible: Boolean,
) : DelegateItem
