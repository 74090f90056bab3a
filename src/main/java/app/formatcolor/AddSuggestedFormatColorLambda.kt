/*
 * Handles a tap on a suggested color. On first use it turns off the add tutorial, then saves a new
 * FormatColor with a random id, the current time and the item's color through the view model's
 * repository, and logs an analytics event.
 */
package app.formatcolor

import app.notes.util.DialogUtils
import app.ui.formatcolor.FormatColorAdapterItem as FormatColorItem
import com.lornenix.maxnote.service.format.color.FormatColor

class AddSuggestedFormatColorLambda(
    private val fragment: FormatColorsDialogFragment
) : (FormatColorItem) -> Unit {
    override fun invoke(item: FormatColorItem): Unit = with(fragment) {
        // The flag is written only while it is still on, so later adds leave the settings
        // untouched.
        if (appSettings.formatColorsTutorial.isAddTutorialEnabled) {
            appSettings.formatColorsTutorial =
                appSettings.formatColorsTutorial.copy(isAddTutorialEnabled = false)
        }
        val formatColor = FormatColor(
            id = DialogUtils.randomUuidLong(),
            timeCreated = System.currentTimeMillis(),
            color = item.color
        )
        viewModel.formatColorsController.saveColors(listOf(formatColor))
        analytics.logEvent(null, "format_color_add_from_suggested")

    }
}
