/*
 * Handles editor toggles: action 0 flips the view model's default flag, and any other value runs
 * the save coroutine through the view model's execute, passing false.
 */
package categories2

import android.view.View

class CategoryToggleClickListener(
    private val fragment: CategoryEditorDialogFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val viewModel = fragment.viewModel
                viewModel.isDefault = !viewModel.isDefault
            }
            else -> {
                val viewModel = fragment.viewModel
                viewModel.execute(false) { saveCategoryCoroutine(viewModel) }
            }
        }

    }

}
