/*
 * Lets the delegate-based list pick gradient background rows by item type and build their view
 * holders, passing along the three click callbacks it receives.
 */
package gradientbackground.list

import adapter.AdapterDelegate
import adapter.DelegateItem
import adapter.DelegateViewHolder
import androidx.recyclerview.widget.RecyclerView

class GradientBackgroundAdapterDelegate(
    private val onItemClick: (GradientBackgroundAdapterItem) -> Unit,
    private val onDeleteClick: (GradientBackgroundAdapterItem) -> Unit,
    private val onDeleteLongClick: (GradientBackgroundAdapterItem) -> Unit,
) : AdapterDelegate() {

    /**
     * A type check alone decides ownership, so every GradientBackgroundAdapterItem goes to this
     * delegate.
     */
    override fun isForItem(item: DelegateItem): Boolean {
        return item is GradientBackgroundAdapterItem
    }

    override fun createViewHolder(parent: RecyclerView): DelegateViewHolder<*> {
        // The same callback instances go to every holder it creates.
        return GradientBackgroundViewHolder(parent, onItemClick, onDeleteClick, onDeleteLongClick)
    }

}
