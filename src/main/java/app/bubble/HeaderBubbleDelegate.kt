/*
 * Plugs header bubbles into the delegate adapter: it claims every HeaderBubbleAdapterItem and
 * builds holders that all share one animated setting.
 */
package app.bubble

import adapter.AdapterDelegate
import adapter.DelegateItem
import adapter.DelegateViewHolder
import androidx.recyclerview.widget.RecyclerView

class HeaderBubbleDelegate(
    private val animated: Boolean
) : AdapterDelegate() {

    override fun isForItem(item: DelegateItem): Boolean {
        return item is HeaderBubbleAdapterItem
    }

    override fun createViewHolder(parent: RecyclerView): DelegateViewHolder<*> {
        return HeaderBubbleViewHolder(parent, animated)
    }
}
