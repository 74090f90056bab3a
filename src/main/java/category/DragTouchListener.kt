/*
 * Calls the holder's onStartDrag on the first touch-down unless the holder has no adapter
 * position; returning false leaves the event to other handlers.
 */
package category

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DragTouchListener(private val holder: CategoryViewHolder) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION && event.action == MotionEvent.ACTION_DOWN) {
            holder.onStartDrag(holder)
        }
        return false
    }
}
