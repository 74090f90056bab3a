/*
 * Copies the media controller's current position into the audio state, skipping the update while
 * not playing.
 */
package audio

import kotlinx.coroutines.CoroutineScope

class PositionSubscriptionCoroutine(
    private val service: AudioService
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!service.audioState.isPlaying.value) {
            return
        }
        service.audioState.positionMs.value = service.getMediaController().currentPosition
    }
}
