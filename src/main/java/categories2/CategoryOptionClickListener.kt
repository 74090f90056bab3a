package categories2

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * action 0 opens the color picker with the current color; any other value toggles the
 * hidden-description option.
 */
class CategoryOptionClickListener(
    private val fragment: CategoryEditorDialogFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // The colour picker is created by its class name, as the navigation actions create screens.
                val fm = fragment.parentFragmentManager
                (fm.fragmentFactory.instantiate(fragment.requireContext().classLoader, "app.colorpicker.ColorPickerDialogFragment") as DialogFragment)
                    .apply { arguments = bundleOf("initial_color" to fragment.viewModel.category.color, "showAlpha" to false, "KEY_DATA" to bundleOf()) }
                    .show(fm, "app.colorpicker.ColorPickerDialogFragment\$Companion")
            }
            else -> {
                val viewModel = fragment.viewModel
                // The current flag is read from the unchanged original.
                val category = viewModel.category.copy()
                category.setOptionHiddenDescription(!viewModel.category.optionHiddenDescription())
                viewModel.category = category
            }
        }
    }
}
