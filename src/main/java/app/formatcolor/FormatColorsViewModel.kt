/*
 * View model for the format color dialog. It holds the repository, the selected color id and the
 * list state, and subscribeToState starts collecting the repository's colors into that state
 * through SavedColorsCollector.
 */
package app.formatcolor

import app.formatcolors.FormatColorRepository
import kotlinx.coroutines.launch
import tutorial.badges.FormatColorsTutorialPrefs
import viewmodel.CoroutineViewModel

class FormatColorsViewModel(
    formatColorsTutorialService: FormatColorsTutorialPrefs,
    val formatColorsController: FormatColorRepository
) : CoroutineViewModel() {

    var selectedColorId: Int? = null
    val state = FormatColorsState()
    /**
     * Both flags are read once when the view model is built, so later changes to the prefs do not
     * reach these values.
     */
    val isDeleteTutorialEnabled = formatColorsTutorialService.formatColorsTutorial.isDeleteTutorialEnabled
    val isAddTutorialEnabled = formatColorsTutorialService.formatColorsTutorial.isAddTutorialEnabled

    fun subscribeToState() {
        execute(false) {
            formatColorsController.formatColors.collect(SavedColorsCollector(this@FormatColorsViewModel))
        }
    }
}
