package adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

open class DelegatingAdapter(
    vararg delegates: AdapterDelegate
) : ListAdapter<DelegateItem, RecyclerView.ViewHolder>(ItemDiffCallback.INSTANCE) {

    val delegates: List<AdapterDelegate> = delegates.toList()

    init {
        setHasStableIds(true)
    }

    /**
     * The view type fills the high 32 bits and the item id's low 32 bits fill the rest. For
     * example, view type 1 with id 5 gives 0x1_0000_0005. Ids that differ only above bit 31 match
     * within one view type.
     */
    override fun getItemId(position: Int): Long {
        val viewType = getItemViewType(position)
        val itemId = getItem(position).id
        //Prevent clashes between view types ids to achieve stability
        return (viewType.toLong() shl Int.SIZE_BITS) or (itemId and 0xffffffffL)
    }

    /**
     * Delegate order sets priority: an earlier delegate that accepts an item hides any later one.
     * An item that no delegate accepts throws.
     */
    override fun getItemViewType(position: Int): Int { // Index of the first delegate that handles the item at the position

        delegates.forEachIndexed { viewType, delegate: AdapterDelegate ->
            if (delegate.isForItem(getItem(position))) return viewType
        }

        throw IllegalStateException("AdapterDelegate not found (position=$position)") // No appropriate delegate found
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val delegateItemHolder = holder as DelegateViewHolder<DelegateItem>
        val viewType = delegateItemHolder.itemViewType // View type is the index of the item's delegate
        val delegate = delegates[viewType]
        val item = getItem(position)

        delegateItemHolder.bind(item)
    }

    /** Binds every row again, e.g. for the editor's checklist rows when a drag starts (ActionRefreshHandler). */
    fun refresh() = notifyItemRangeChanged(0, itemCount)

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType, so it is always a valid index into delegates.
        return delegates[viewType].createViewHolder(parent as RecyclerView)
    }

    /**
     * Every holder must be a DelegateViewHolder, or these casts throw ClassCastException.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as DelegateViewHolder<*>).onAttached()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as DelegateViewHolder<*>).onDetached()
    }
}
