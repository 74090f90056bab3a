/*
 * Adapter delegate that accepts only AudioAdapterItem entries and builds an AudioItemViewHolder
 * for each of them. It passes every constructor argument unchanged to each holder it creates, so
 * all holders share the same progress source, playback flow factory, touching helper provider and
 * callbacks. The flow and helper lambdas are handed over without being invoked here, so each
 * holder decides when to call them.
 */
package app.audio

import action.MenuItemModel
import adapter.AdapterDelegate
import adapter.DelegateItem
import adapter.DelegateViewHolder
import androidx.recyclerview.widget.RecyclerView
import app.ui.effects.CategoryDisplayDataProvider
import kotlinx.coroutines.flow.Flow
import audio.AudioPlaybackData
import app.touch.ViewTouchingInfoHelper

class AudioAdapter(
    val categoryDisplayDataProvider: CategoryDisplayDataProvider,
    private val progressFlow: () -> Int,
    private val playbackFlow: () -> Flow<AudioPlaybackData>,
    private val thumbnailCache: () -> ViewTouchingInfoHelper,
    private val onSeek: (AudioAdapterItem, Long) -> Unit,
    private val onItemClick: (AudioAdapterItem) -> Unit,
    private val onMenuAction: (AudioAdapterItem, MenuItemModel) -> Unit
) : AdapterDelegate() {

    override fun isForItem(item: DelegateItem): Boolean {
        return item is AudioAdapterItem
    }

    override fun createViewHolder(parent: RecyclerView): DelegateViewHolder<out DelegateItem> {
        return AudioItemViewHolder(
            parent,
            categoryDisplayDataProvider,
            progressFlow,
            playbackFlow,
            thumbnailCache,
            onSeek,
            onItemClick,
            onMenuAction,
        )
    }
}
