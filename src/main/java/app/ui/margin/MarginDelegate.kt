package app.ui.margin

import adapter.AdapterDelegate
import adapter.DelegateItem
import adapter.DelegateViewHolder
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows [MarginAdapterItem] rows, the spacers between groups of cards.
 */
class MarginDelegate : AdapterDelegate() {
    override fun isForItem(item: DelegateItem): Boolean = item is MarginAdapterItem

    override fun createViewHolder(parent: RecyclerView): DelegateViewHolder<*> = MarginViewHolder(parent)
}
