package app.recycler

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag-to-reorder callback of a list. [isEditMode] lets a long press start a drag, [isChecklist]
 * lets rows be swiped, [isReading] adds sideways moves for grids; otherwise a drag starts through
 * [ItemTouchHelper.startDrag] and moves vertically. [moveItem] moves an item between two adapter
 * positions and answers whether it moved; [onItemClick] runs when a dragged row is dropped.
 */
class ChecklistDragState(
    private val isEditMode: Boolean,
    private val isChecklist: Boolean,
    private val isReading: Boolean,
    private val moveItem: (Int, Int) -> Boolean,
    private val onItemClick: (() -> Unit)?,
) : ItemTouchHelper.Callback() {

    /**
     * True from the start of a drag until its row is dropped.
     */
    var isDragging = false
        private set

    override fun isLongPressDragEnabled(): Boolean = isEditMode

    override fun isItemViewSwipeEnabled(): Boolean = isChecklist

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val sideways = if (isReading) ItemTouchHelper.START or ItemTouchHelper.END else 0
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or sideways, 0)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean =
        moveItem(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            isDragging = true
            // A picked-up row takes its dragging look (LayoutCallbacks.onHide) and gives it up when dropped (onShow).
            (viewHolder as? LayoutCallbacks)?.onHide()
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        isDragging = false
        (viewHolder as? LayoutCallbacks)?.onShow()
        onItemClick?.invoke()
    }
}
