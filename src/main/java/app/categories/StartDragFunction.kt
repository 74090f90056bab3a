package app.categories

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Starts an ItemTouchHelper drag for the given holder when the adapter's start-drag listener
 * fires.
 */
internal class StartDragFunction(
    private val itemTouchHelper: ItemTouchHelper,
) : (RecyclerView.ViewHolder) -> Unit {
    override operator fun invoke(p1: RecyclerView.ViewHolder) {
        itemTouchHelper.startDrag(p1)
    }
}
