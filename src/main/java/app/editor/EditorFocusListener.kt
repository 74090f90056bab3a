/*
 * Restores the cursor when an editor row gains focus without a selection, using the position and
 * range kept in FocusState.
 */
package app.editor

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lornenix.maxnote.views.Editor

class EditorFocusListener(private val holder: EditorViewHolder, private val editor: Editor) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        val position = holder.adapterPosition
        if (position != RecyclerView.NO_POSITION && hasFocus && editor.selectionStart < 0) {
            val focusedPosition = holder.focusedPositionHelper.focusedPosition
            if (focusedPosition == position) {
                val range = holder.focusedPositionHelper.selectionRange
                // Clamping keeps the saved range inside the text: (5, 12) on 8 characters becomes
                // (5, 8).
                editor.setSelection(range.first.coerceIn(0, editor.length()), range.second.coerceIn(0, editor.length()))
            } else if (focusedPosition == null) {
                // Focus saved for another row leaves the selection as it is.
                editor.setSelection(0)
            }
        }
    }
}
