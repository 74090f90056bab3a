/*
 * Claims `DelimiterItem` entries for a delegate-based RecyclerView adapter and creates a
 * `DelimiterViewHolder` for each.
 */
package ui.delimiter

import adapter.AdapterDelegate
import adapter.DelegateItem
import adapter.DelegateViewHolder
import androidx.recyclerview.widget.RecyclerView

class DelimiterDelegate : AdapterDelegate() {

    override fun isForItem(item: DelegateItem): Boolean {
        return item is DelimiterItem
    }

    override fun createViewHolder(parent: RecyclerView): DelegateViewHolder<*> {
        return DelimiterViewHolder(parent)
    }
}
