/*
 * Writes each emitted touching flag into the shared touchingStates map under the item id as a
 * string, the same key that PlaybackCacheRemover later removes.
 */
package app.audio

import kotlinx.coroutines.flow.FlowCollector

internal class WaveformTouchCollector(private val viewHolder: AudioViewHolder) :
    FlowCollector<Boolean> {

    override suspend fun emit(touching: Boolean) {
        viewHolder.viewTouchingInfoHelperProvider().also {
            val key = viewHolder.getAdapterItem().id.toString()
            it.touchingStates[key] = touching
        }
    }
}
