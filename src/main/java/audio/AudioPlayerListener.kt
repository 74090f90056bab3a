/*
 * Mirrors player events into the service's audio state. It updates isPlaying on events in
 * COMMAND_CODES, stops the service when the player goes idle or ends, and resyncs the service on
 * media item transitions.
 */
package audio

import androidx.media3.common.Player
import kotlinx.coroutines.launch

class AudioPlayerListener(
    private val service: AudioService
) : Player.Listener {
    override fun onEvents(player: Player, events: Player.Events) {
        if (events.containsAny(*AudioService.COMMAND_CODES)) {
            val state = player.playbackState
            // Playing requires both the ready state and playWhenReady, so buffering with
            // playWhenReady set still counts as not playing.
            service.audioState.isPlaying.value =
                state == Player.STATE_READY && player.playWhenReady
            if (listOf(Player.STATE_IDLE, Player.STATE_ENDED).contains(state)) {
                service.scope.launch {
                    service.stop()
                }
            }
        }
        if (events.contains(Player.EVENT_MEDIA_ITEM_TRANSITION)) {
            service.syncState(player)
        }
    }
}
