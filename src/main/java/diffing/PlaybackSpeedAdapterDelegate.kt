/*
 * Connects the playback speed row to a delegate-based adapter. It claims EmptyItem entries and
 * builds a PlaybackSpeedViewHolder, passing on the providers and callback unchanged so that the
 * holder reads speed and color when it binds.
 */
package diffing

import adapter.AdapterDelegate
import adapter.DelegateItem
import adapter.DelegateViewHolder
import androidx.recyclerview.widget.RecyclerView
import app.ui.effects.CategoryDisplayDataProvider

class PlaybackSpeedAdapterDelegate(
    private val categoryDisplayDataProvider: CategoryDisplayDataProvider,
    private val playbackSpeedProvider: () -> Float,
    private val colorProvider: () -> Int,
    private val onPlaybackSpeedChange: (Float) -> Unit

) : AdapterDelegate() {


    /**
     * Every EmptyItem in the list is handled by this delegate.
     */
    override fun isForItem(item: DelegateItem): Boolean {
        return item is EmptyItem
    }

    override fun createViewHolder(parent: RecyclerView): DelegateViewHolder<*> {
        return PlaybackSpeedViewHolder(parent, categoryDisplayDataProvider, playbackSpeedProvider, colorProvider, onPlaybackSpeedChange)
    }


}
