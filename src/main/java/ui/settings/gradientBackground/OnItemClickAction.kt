/*
 * Opens the color picker for a tapped color item and turns off the click tutorial.
 */
package ui.settings.gradientBackground

import androidx.core.os.bundleOf
import ui.colorpicker.ColorItem
import app.colorpicker.ColorPickerDialogFragment

class OnItemClickAction(private val fragment: SettingsGradientBackgroundFragment) :
    (ColorItem, Int) -> Unit {
    override fun invoke(adapterItem: ColorItem, position: Int) {
        // The dialog receives the item's color and a bundle holding its adapter position under
        // KEY_POSITION.
        ColorPickerDialogFragment.show(
            fragment.childFragmentManager,
            adapterItem.color,
            data = bundleOf("KEY_POSITION" to position)
        )
        val tutorialService = fragment.gradientBackgroundTutorialService
        // Unlike the move tutorial action, this does not check fragment.initialized; the flag is
        // cleared once, and visibility is refreshed on every click.
        if (tutorialService.tutorial.isClickTutorialEnabled) {
            tutorialService.prefs.gradientBackgroundTutorial =
                tutorialService.tutorial.copy(isClickTutorialEnabled = false)
        }
        fragment.updateTutorialVisibility()
    }
}
