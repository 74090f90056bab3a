/*
 * Turns off the move tutorial once the fragment is initialized, writing the change back through
 * the tutorial prefs, then refreshes tutorial visibility.
 */
package ui.settings.gradientBackground

class MoveTutorialAction(private val fragment: SettingsGradientBackgroundFragment) :
    () -> Unit {
    override fun invoke() {
        // Before initialization nothing happens, not even the visibility refresh.
        if (fragment.initialized) {
            val tutorialService = fragment.gradientBackgroundTutorialService
            // The prefs write is skipped when the flag is already false.
            if (tutorialService.tutorial.isMoveTutorialEnabled) {
                tutorialService.prefs.gradientBackgroundTutorial =
                    tutorialService.tutorial.copy(
                        isMoveTutorialEnabled = false
                    )
            }
            fragment.updateTutorialVisibility()
        }
    }
}
