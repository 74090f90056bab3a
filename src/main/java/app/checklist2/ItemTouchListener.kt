/*
 * Starts a drag when a finger goes down on a row: on checklist rows when kind is 0, and on image
 * rows for any other kind. The target is cast according to kind, so kind must match the holder
 * type or the cast fails. Both branches return false, leaving the touch to other handlers.
 */
package app.checklist2

import adapter.DelegateViewHolder
import android.view.MotionEvent
import android.view.View
import brilevel.ImagePositionViewHolder

class ItemTouchListener(
    private val target: DelegateViewHolder<*>,
    private val kind: Int
) : View.OnTouchListener {
    override fun onTouch(view_: View?, event_: MotionEvent): Boolean {
        when (this.kind) {
            0 -> run {
                val holder: ChecklistItemViewHolder = this.target as ChecklistItemViewHolder
                // Ignored when bindingPosition() is -1.
                if (holder.bindingPosition() != -1) {
                    if (event_.action == MotionEvent.ACTION_DOWN) {
                        holder.onStartDrag(holder)
                    }
                }
                return false
            }

            else -> {
                val imageHolder: ImagePositionViewHolder = this.target as ImagePositionViewHolder
                // -1 is RecyclerView.NO_POSITION, meaning the holder has no adapter position.
                if (imageHolder.bindingAdapterPosition != -1) {
                    if (event_.action == MotionEvent.ACTION_DOWN) {
                        imageHolder.onStartDrag(imageHolder)
                    }
                }
                return false
            }
        }
    }
}
