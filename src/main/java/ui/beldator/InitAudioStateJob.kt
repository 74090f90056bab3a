/*
 * Keeps the audio adapter items in step with playback: the job collects the playback data flow
 * and, on each emission, rebuilds the items from the note's current attachments.
 */
package ui.beldator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Updates the audio adapter items on every audio state change
 */
class InitAudioStateJob(private val viewModel: BeldaTorViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel
            .audioState
            .playbackData
            .collect(AudioStateCollector(viewModel))
    }

    class AudioStateCollector<T>(private val viewModel: BeldaTorViewModel) :
        FlowCollector<T> {
        /**
         * The emitted value is ignored, so any value type works and only the emission itself
         * triggers the rebuild.
         */
        override suspend fun emit(value: T) {
            viewModel.updateAudioAdapterItems(viewModel.noteState.attachments)
        }
    }
}
