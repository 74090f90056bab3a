/*
 * Takes each playback emission for one AudioViewHolder and keeps it only when its playbackId
 * equals the bound attachment's id. It then refreshes the holder's play button together with its
 * seek bar.
 */
package app.audio

import kotlinx.coroutines.flow.FlowCollector
import audio.AudioPlaybackData
import audio.AudioState

internal class PlaybackDataCollector(
    private val viewHolder: AudioViewHolder
) :
    FlowCollector<AudioPlaybackData> {

    override suspend fun emit(playbackData: AudioPlaybackData) {

        // Filter with current item
        viewHolder.playbackState =
            if (viewHolder.getAdapterItem().attachment.id == playbackData.playbackId) {
                playbackData
            } else {
                // When another attachment is playing, this holder falls back to the default state
                // instead of keeping data that belongs to a different row.
                AudioState.DEFAULT_PLAYBACK_STATE
            }

        viewHolder.updatePlayButton(shouldUpdateSeekBar = true)
    }

}
