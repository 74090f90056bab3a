/*
 * Handles a delete tap. On first use it turns off the delete tutorial, removes the item's saved
 * FormatColor through the repository, shows a toast and logs an event.
 */
package app.formatcolor

import android.widget.Toast
import util.ContextUtil
import app.ui.formatcolor.FormatColorAdapterItem as FormatColorItem
import com.lornenix.maxnote.R

class DeleteFormatColorLambda(
    private val fragment: FormatColorsDialogFragment
) : (FormatColorItem) -> Unit {
    override fun invoke(item: FormatColorItem): Unit = with(fragment) {
        if (appSettings.formatColorsTutorial.isDeleteTutorialEnabled) {
            appSettings.formatColorsTutorial =
                appSettings.formatColorsTutorial.copy(isDeleteTutorialEnabled = false)
        }
        // requireNotNull throws if the item has no formatColor, so only items that
        // SavedColorsCollector built from saved colors can be deleted here.
        viewModel.formatColorsController.deleteColors(listOf(requireNotNull(item.formatColor)))
        ContextUtil.showToast(requireContext(), R.string.deleted, Toast.LENGTH_SHORT)
        analytics.logEvent(null, "format_color_deleted")
    }
}
