/*
 * Adapts the add-button callback: the tapped AddCategoryItem is ignored, and onChange receives the
 * holder's currently bound box item instead.
 */
package category.box

import app.addcategory.AddCategoryItem

class CategoriesBoxChangeListener(
    private val onChange: (CategoriesBoxAdapterItem) -> Unit,
    private val holder: CategoriesBoxViewHolder
) : (AddCategoryItem) -> Unit {
    override fun invoke(it: AddCategoryItem) {
        onChange(holder.adapterItem)
    }
}
