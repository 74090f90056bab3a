/*
 * Toggles a tapped category in selectionCounts: the category is removed if it is selected and
 * other categories remain, and it is appended to the end if it is not selected.
 */
package app.categories2

import category.CategoryAdapterItem

class CategoryToggleHandler(private val fragment: CategorySelectorDialogFragment) : (CategoryAdapterItem) -> Unit {
    override fun invoke(item: CategoryAdapterItem) {
        with(fragment.viewModel) {
            val categoryId = item.category.id
            var selectedIds = selectionCounts.categoryIds
            // The last selected category can't be deselected
            if (categoryId in selectedIds && selectedIds.size > 1) {
                selectedIds = selectedIds - categoryId
            } else if (categoryId !in selectedIds) {
                // Only adding a category turns off the click tutorial hint.
                tutorialPrefs.tutorialSelectCategoryClickEnabled = false
                selectedIds = selectedIds + categoryId
            }
            // The list is written back even when the only selected id was tapped and nothing
            // changed.
            selectionCounts.categoryIds = selectedIds
        }
    }
}
