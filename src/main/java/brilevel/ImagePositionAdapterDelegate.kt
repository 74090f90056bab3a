/*
 * Claims image-position items for the list and builds an ImagePositionViewHolder for each. Every
 * holder gets the same callback that starts a drag.
 */
package brilevel

import adapter.AdapterDelegate
import adapter.DelegateItem
import adapter.DelegateViewHolder
import androidx.recyclerview.widget.RecyclerView

class ImagePositionAdapterDelegate(
    private val onStartDrag: (ImagePositionViewHolder) -> Unit
) : AdapterDelegate() {

    override fun isForItem(item: DelegateItem): Boolean = item is ImagePositionAdapterItem

    override fun createViewHolder(parent: RecyclerView): DelegateViewHolder<out DelegateItem> =
        ImagePositionViewHolder(parent, onStartDrag)

}
