/*
 * Passes each touch on a bound editor row to onTouchFocus, which tracks press and release in
 * FocusState.
 */
package app.editor

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class ForwardTouchHandler(private val holder: EditorViewHolder) : (MotionEvent) -> Unit {
    override operator fun invoke(event: MotionEvent) {
        val position = holder.adapterPosition
        if (position != RecyclerView.NO_POSITION) {
            holder.onTouchFocus(event)
        }
    }
}
