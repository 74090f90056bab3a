package app.formatcolor

import formatcolors.FormatColorRepository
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
     * Read once at construction; later tutorial changes made by the lambdas do not update these
     * vals.
     */
    val isDeleteTutorialEnabled = formatColorsTutorialService.tutorial.isDeleteTutorialEnabled
    val isAddTutorialEnabled = formatColorsTutorialService.tutorial.isAddTutorialEnabled

    /**
     * Each call launches another collector in scope.
     */
    fun subscribeToState() {
        scope.launch {
            formatColorsController.formatColors.collect(SavedColorsCollector(this@FormatColorsViewModel))
        }
    }
}
