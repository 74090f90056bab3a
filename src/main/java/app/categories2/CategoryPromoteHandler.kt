package app.categories2

import category.CategoryAdapterItem

class CategoryPromoteHandler(private val fragment: CategorySelectorDialogFragment) : (CategoryAdapterItem) -> Unit {
    override fun invoke(item: CategoryAdapterItem) {
        fragment.viewModel.run {
            val category = item.category
            val modifiedIds = selectionCounts.categoryIds.toMutableList()
            // A selected category moves to the front, otherwise it replaces the first one
            if (category.id in selectionCounts.categoryIds) {
                modifiedIds.add(0, category.id)
            } else if (modifiedIds.isEmpty()) {
                modifiedIds.add(category.id)
            } else {
                // Replaces the first selected id.
                modifiedIds[0] = category.id
            }
            // toSet keeps first occurrences in order and drops the duplicate left behind:
            // promoting 7 in [3, 5, 7] gives [7, 3, 5, 7], then [7, 3, 5].
            selectionCounts.categoryIds = modifiedIds.toSet().toList()
            tutorialPrefs.tutorialSelectCategoryLongClickEnabled = false
        }
    }
}
