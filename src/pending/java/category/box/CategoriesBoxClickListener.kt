package category.box

import app.ui.categorychip.CategoryChipItem

class CategoriesBoxClickListener(
    private val onClick: (CategoriesBoxAdapterItem) -> Unit,
    private val holder: CategoriesBoxViewHolder
) : (CategoryChipItem) -> Unit {
    /**
     * The tapped chip is ignored; this reports the holder's current item. Throws if the holder was
     * never bound.
     */
    override fun invoke(it: CategoryChipItem) {
        onClick(holder.adapterItem)
    }
}
