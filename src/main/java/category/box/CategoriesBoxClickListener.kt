/*
 * Turns a chip click into a box-level callback, passing the holder's current
 * CategoriesBoxAdapterItem rather than the clicked chip.
 */
package category.box

import app.ui.categorychip.CategoryChipAdapterItem

class CategoriesBoxClickListener(
    private val onClick: (CategoriesBoxAdapterItem) -> Unit,
    private val holder: CategoriesBoxViewHolder
) : (CategoryChipAdapterItem) -> Unit {
    override fun invoke(it: CategoryChipAdapterItem) {
        onClick(holder.adapterItem)
    }
}
