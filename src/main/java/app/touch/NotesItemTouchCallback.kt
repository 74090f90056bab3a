package app.touch

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import swipe.SwipeableViewHolder

/**
 * Swipes of the note cards. A swipe from the start edge reports [SwipeableViewHolder.swipedFromStart],
 * one from the end edge [SwipeableViewHolder.swipedFromEnd]; the latter only while
 * [isSwipeToDeleteEnabled] allows it. Nothing is swiped while [isSelectionMode] is on.
 */
class NotesItemTouchCallback(
    private val isSelectionMode: () -> Boolean,
    private val isSwipeToDeleteEnabled: () -> Boolean,
) : ItemTouchHelper.Callback() {

    /**
     * True while a card is being swiped.
     */
    var isDragging = false
        private set

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        if (viewHolder !is SwipeableViewHolder || isSelectionMode()) return 0
        // END moves the card towards the end edge, so the swipe starts from the start edge.
        val swipeFlags = if (isSwipeToDeleteEnabled()) ItemTouchHelper.END or ItemTouchHelper.START else ItemTouchHelper.END
        return makeMovementFlags(0, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val holder = viewHolder as? SwipeableViewHolder ?: return
        if (direction == ItemTouchHelper.END) holder.swipedFromStart() else holder.swipedFromEnd()
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            isDragging = true
            (viewHolder as? SwipeableViewHolder)?.let { getDefaultUIUtil().onSelected(it.foregroundLayout) }
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val holder = viewHolder as? SwipeableViewHolder ?: return
        // Only the foreground moves, uncovering the icon on the side it leaves.
        holder.animateSwipeIcons(isFavouriteIconVisible = dX > 0f, isDeleteIconVisible = dX < 0f)
        getDefaultUIUtil().onDraw(c, recyclerView, holder.foregroundLayout, dX, dY, actionState, isCurrentlyActive)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        isDragging = false
        val holder = viewHolder as? SwipeableViewHolder ?: return
        holder.resetSwipeIcons()
        getDefaultUIUtil().clearView(holder.foregroundLayout)
    }
}
