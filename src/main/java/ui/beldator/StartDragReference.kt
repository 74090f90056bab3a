package ui.beldator

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Reference to [ItemTouchHelper.startDrag] for the given view holder.
 */
class StartDragReference(private val receiver: ItemTouchHelper)
    : (RecyclerView.ViewHolder) -> Unit {

    /**
     * Callers hold this as a plain function; it keeps only the helper it was built with.
     */
    override fun invoke(p1: RecyclerView.ViewHolder) {
        receiver.startDrag(p1)
    }
}
