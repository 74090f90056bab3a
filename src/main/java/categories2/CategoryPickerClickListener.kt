/*
 * Handles clicks that open dialogs from the category editor: action 0 opens the icon chooser, and
 * any other value opens the delete confirmation. Both dialogs go on the editor's parent fragment
 * manager and are first looked up by tag, so repeated taps do not stack a second copy.
 */
package categories2

import android.view.View
import androidx.core.os.bundleOf
import app.categories.icon.CategoryIconsDialogFragment
import app.dialog.DeleteCategoryDialog

class CategoryPickerClickListener(
    private val fragment: CategoryEditorDialogFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val fragmentManager = fragment.parentFragmentManager
                val color = fragment.viewModel.category.color
                val icon = fragment.viewModel.category.icon
                val tag = CategoryIconsDialogFragment.TAG
                val existing = fragmentManager.findFragmentByTag(tag)
                // Show the dialog only when it is not already added
                if (existing == null || !existing.isAdded) {
                    val dialog = CategoryIconsDialogFragment()
                    // The current color and icon are passed to the chooser under these string
                    // keys.
                    dialog.arguments = (
                        bundleOf(
                            "KEY_MAIN_COLOR" to color,
                            "KEY_SELECTED_CATEGORY_ICON" to icon
                        )
                    )
                    dialog.show(fragmentManager, tag)
                }
            }
            else -> {
                val fragmentManager = fragment.parentFragmentManager
                val tag = DeleteCategoryDialog.TAG
                val existing = fragmentManager.findFragmentByTag(tag)
                // Same guard as above: a fragment with this tag that is still added blocks a new
                // delete dialog.
                if (existing == null || !existing.isAdded) {
                    DeleteCategoryDialog().show(fragmentManager, tag)
                }
            }
        }
    }

}
