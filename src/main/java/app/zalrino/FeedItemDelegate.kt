/*
 * Chooses the view holder for one kind of feed item using a fixed viewType, so there is one
 * delegate instance per type.
 */
package app.zalrino

import adapter.AdapterDelegate
import adapter.DelegateItem
import adapter.DelegateViewHolder
import androidx.recyclerview.widget.RecyclerView
import app.ui.margin.MarginItem
import app.ui.margin.MarginViewHolder
import info.message.InfoMessageAdapterItem
import info.message.InfoMessageViewHolder

// viewType 0: donation feed items, 1: info messages, anything else: margins
class FeedItemDelegate(
    private val viewType: Int
) : AdapterDelegate() {

    /**
     * The branches here must match those in createViewHolder so a delegate only claims items its
     * holder can bind. ZalriNoItemViewHolder.VIEW_TYPE is 0.
     */
    override fun isForItem(item: DelegateItem) = when (viewType) {
        ZalriNoItemViewHolder.VIEW_TYPE -> item is ZalriNoItemAdapterItem
        1 -> item is InfoMessageAdapterItem
        else -> item is MarginItem
    }

    /**
     * The casts give every branch the same DelegateViewHolder<*> type, and the annotation stops
     * them from being flagged as useless.
     */
    @Suppress("USELESS_CAST")
    override fun createViewHolder(parent: RecyclerView) = when (viewType) {
        ZalriNoItemViewHolder.VIEW_TYPE -> ZalriNoItemViewHolder(parent) as DelegateViewHolder<*>
        1 -> InfoMessageViewHolder(parent) as DelegateViewHolder<*>
        else -> MarginViewHolder(parent) as DelegateViewHolder<*>
    }
}
