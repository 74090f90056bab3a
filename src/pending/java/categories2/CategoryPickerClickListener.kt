package categories2

import android.view.View
import androidx.core.os.bundleOf
import app.categories.icon.CategoryIconsDialogFragment
import app.dialog.DeleteCategoryDialog

/**
 * action 0 opens the icon dialog; any other value opens the delete dialog. Each dialog is keyed by
 * its own TAG.
 */
class CategoryPickerClickListener(
    private val fragment: CategoryEditorDialogFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val fragmentManager = fragment.b0()
                // Read at click time, so the dialog opens with the category's current color and
                // icon.
                val color = fragment.viewModel.category2.color
                val icon = fragment.viewModel.category2.icon
                val tag = CategoryIconsDialogFragment.TAG
                val existing = fragmentManager.D(tag)
                // Show the dialog only when it is not already added
                if (existing == null || !existing.j0()) {
                    val dialog = CategoryIconsDialogFragment()
                    dialog.K0(
                        bundleOf(
                            "KEY_MAIN_COLOR" to color,
                            "KEY_SELECTED_CATEGORY_ICON" to icon
                        )
                    )
                    dialog.R0(fragmentManager, tag)
                }
            }
            else -> {
                val fragmentManager = fragment.b0()
                val tag = DeleteCategoryDialog.TAG
                val existing = fragmentManager.D(tag)
                // Same guard as the icon dialog above.
                if (existing == null || !existing.j0()) {
                    DeleteCategoryDialog().R0(fragmentManager, tag)
                }
            }
        }
    }

}
