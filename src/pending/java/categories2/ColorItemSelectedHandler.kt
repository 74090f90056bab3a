package categories2

import app.categories.color.OtherItemDelegate

class ColorItemSelectedHandler(
    private val fragment: CategoryEditorDialogFragment
) : (OtherItemDelegate) -> Unit {
    override fun invoke(item: OtherItemDelegate) {
        val viewModel = fragment.viewModel
        // Copies the category with only its color replaced.
        viewModel.setCategory(viewModel.category2.copy(color = item.color))
    }
}
