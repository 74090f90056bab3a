/*
 * Holds the categories shown in one box row; id defaults to 0.
 */
package category.box

import adapter.DelegateItem
import com.lornenix.maxnote.domain.Category

data class CategoriesBoxAdapterItem(
    val categories: List<Category>,
    override val id: Long = 0,
) : DelegateItem
