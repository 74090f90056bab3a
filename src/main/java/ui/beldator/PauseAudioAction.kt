/*
 * A suspending action that pauses playback through the view model's audio service.
 */
package ui.beldator

class PauseAudioAction(
    private val viewModel: BeldaTorViewModel
) {

    suspend fun invoke() {
        viewModel.audioService.pause()
    }
}
