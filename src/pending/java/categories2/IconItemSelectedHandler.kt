package categories2

import app.categories.items.IconItem

class IconItemSelectedHandler(
    private val f: CategoryEditorDialogFragment
) : (IconItem) -> Unit {
    override fun invoke(c: IconItem) {
        // Only the item's icon reaches the view model.
        f.viewModel.setCategoryIcon(c.categoryIcon)
    }
}
