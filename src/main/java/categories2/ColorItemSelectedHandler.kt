/*
 * Replaces the view model's category with a copy that carries the picked item's color.
 */
package categories2

import app.categories.color.CategoryColorItem

class ColorItemSelectedHandler(
    private val fragment: CategoryEditorDialogFragment
) : (CategoryColorItem) -> Unit {
    override fun invoke(item: CategoryColorItem) {
        val viewModel = fragment.viewModel
        viewModel.category = viewModel.category.copy(color = item.color)
    }
}
