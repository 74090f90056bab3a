package app.formatcolor

import android.widget.Toast
import app.context.showToast
import app.ui.formatcolor.FormatColorItem
import com.lornenix.maxnote.R

class DeleteFormatColorLambda(
    private val fragment: FormatColorsDialogFragment
) : (FormatColorItem) -> Unit {
    override fun invoke(item: FormatColorItem): Unit = with(fragment) {
        // The delete tutorial is switched off the first time any color is deleted.
        if (formatColorsTutorialService.tutorial.isDeleteTutorialEnabled) {
            formatColorsTutorialService.tutorial =
                formatColorsTutorialService.tutorial.copy(isDeleteTutorialEnabled = false)
        }
        // requireNotNull throws IllegalArgumentException if this item carries no FormatColor.
        viewModel.formatColorsController.delete(listOf(requireNotNull(item.formatColor)))
        requireContext().showToast(R.string.deleted, Toast.LENGTH_SHORT)
        analytics.logEvent(null, "format_color_deleted")
    }
}
