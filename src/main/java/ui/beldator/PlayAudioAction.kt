/*
 * A suspending action that plays its fixed audio item through the view model's audio service.
 */
package ui.beldator

import audio.AudioItem

class PlayAudioAction(
    private val viewModel: BeldaTorViewModel,
    private val audioItem: AudioItem
) {

    suspend fun invoke() {
        viewModel.audioService.play(audioItem)
    }
}
