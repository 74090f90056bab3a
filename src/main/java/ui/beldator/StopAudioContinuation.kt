/*
 * Stops the audio service, but only while the audio state has a current attachment.
 */
package ui.beldator

import kotlinx.coroutines.CoroutineScope

class StopAudioContinuation(
    private val viewModel: BeldaTorViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.audioState.currentAttachment.value != null) {
            viewModel.audioService.stop()
        }
    }
}
