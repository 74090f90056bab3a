/*
 * Forwards the chosen item's icon to the view model's icon update.
 */
package categories2

import app.categories.items.CategoryIconItem

class IconItemSelectedHandler(
    private val f: CategoryEditorDialogFragment
) : (CategoryIconItem) -> Unit {
    override fun invoke(c: CategoryIconItem) {
        f.viewModel.updateCategoryIcon(c.icon)
    }
}
