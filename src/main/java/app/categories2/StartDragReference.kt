/*
 * Wraps an ItemTouchHelper as a function that starts a manual drag for the given RecyclerView view
 * holder.
 */
package app.categories2

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class StartDragReference(private val itemTouchHelper: ItemTouchHelper) : (RecyclerView.ViewHolder) -> Unit {
    override fun invoke(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper.startDrag(viewHolder)
    }
}
