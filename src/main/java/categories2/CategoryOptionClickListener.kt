/*
 * Handles clicks on editor option views, with behavior chosen by the action code given at
 * construction.
 */
package categories2

import android.view.View
import app.colorpicker.ColorPickerDialogFragment

class CategoryOptionClickListener(
    private val fragment: CategoryEditorDialogFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // Action 0 opens the color picker, starting from the category's current color.
            0 -> {
                ColorPickerDialogFragment.show(fragment.childFragmentManager, fragment.viewModel.category.color)
            }
            else -> {
                val viewModel = fragment.viewModel
                // Any other code flips the hidden-description option on a copy and then assigns
                // the copy back.
                val category = viewModel.category.copy()
                category.setOptionHiddenDescription(!viewModel.category.optionHiddenDescription())
                viewModel.category = category
            }
        }
    }
}
