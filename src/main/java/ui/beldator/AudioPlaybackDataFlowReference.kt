/*
 * Exposes the audio state's playbackData as a read-only property reference by delegation.
 */
package ui.beldator

import audio.AudioState
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KProperty0

class AudioPlaybackDataFlowReference(
    private val audioState: AudioState
) : KProperty0<Flow<*>> by audioState::playbackData
