/*
 * Holds the audio player's observable state as mutable flows: queue, current attachment, position,
 * playing flag and playback speed. playbackData combines attachment, position and playing flag
 * into one AudioPlaybackData, or DEFAULT_PLAYBACK_STATE when nothing is loaded.
 */
package audio

import com.lornenix.maxnote.domain.Attachment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

class AudioState(
    audioPrefs: AudioPrefsStore
) {
    val queue = MutableStateFlow<List<Attachment>>(emptyList())
    val currentAttachment = MutableStateFlow<Attachment?>(null)
    val positionMs = MutableStateFlow(0L)
    val isPlaying = MutableStateFlow(false)

    /**
     * Starts from the stored speed, or 1x when none is saved.
     */
    val playbackSpeed =
        MutableStateFlow(audioPrefs.prefs.getFloat("KEY_PLAYBACK_SPEED", 1f))

    val queueFlow: Flow<List<Attachment>> = queue.asStateFlow()
    val playbackData: Flow<AudioPlaybackData> = combine(
        currentAttachment,
        positionMs,
        isPlaying,
    ) { current, pos, playing ->
        if (current != null) {
            // Example: position 30000 ms of a 120000 ms attachment gives progress 25.
            AudioPlaybackData(
                pos.percentOf(current.durationMs).toFloat(),
                current.id,
                pos,
                playing
            )
        } else {
            DEFAULT_PLAYBACK_STATE
        }
    }

    // Share of total in percent, 0 when total is 0
    private fun Long.percentOf(total: Long): Double =
        if (total == 0L) 0.0 else toDouble() / total * 100

    /**
     * Clears queue, attachment, position and playing flag; playback speed keeps its value.
     */
    fun reset() {
        queue.value = emptyList()
        currentAttachment.value = null
        positionMs.value = 0L
        isPlaying.value = false
    }

    companion object {
        val DEFAULT_PLAYBACK_STATE = AudioPlaybackData(
            0f,
            0L,
            0L,
            false
        )
    }
}
