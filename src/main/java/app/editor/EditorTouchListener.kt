/*
 * Routes touches to a holder handler chosen by type: 0 means an EditorViewHolder, any other value
 * a TextViewHolder, and touches on unbound rows are dropped.
 */
package app.editor

import adapter.DelegateViewHolder
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.text.ui.TextViewHolder

class EditorTouchListener(private val holder: DelegateViewHolder<*>, private val type: Int) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        when (type) {
            0 -> {
                // The cast throws ClassCastException if type and holder disagree.
                holder as EditorViewHolder
                val position = holder.adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    holder.onTouchFocus(event!!)
                }
            }
            else -> {
                holder as TextViewHolder
                val position = holder.adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    holder.handleTouch(event!!)
                }
            }
        }

        // Returning false leaves the event unconsumed, so the view still receives it.
        return false
    }
}
