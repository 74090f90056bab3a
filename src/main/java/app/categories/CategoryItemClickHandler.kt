/*
 * Opens the category editor for the tapped item's category, then turns off the
 * select-category-to-edit tutorial flag.
 */
package app.categories

import categories2.CategoryEditorDialogFragment
import category.CategoryAdapterItem

internal class CategoryItemClickHandler(
    private val fragment: CategoriesFragment,
) : (CategoryAdapterItem) -> Unit {

    override operator fun invoke(item: CategoryAdapterItem) {
        CategoryEditorDialogFragment.show(fragment.parentFragmentManager, item.category)
        fragment.tutorialPrefs.tutorialSelectCategoryToEditEnabled = false
    }
}
