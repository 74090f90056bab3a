/*
 * Asks the view model's audio service to update playback speed from prefs.
 */
package ui.beldator

@Suppress("ClassName")
class PlaybackSpeedChangeCoroutine(private val viewModel: BeldaTorViewModel) {

    suspend operator fun invoke() {
        viewModel.audioService.updatePlaybackSpeedFromPrefs()
    }
}
