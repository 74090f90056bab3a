/*
 * Handles the keyboard Next action by splitting the row's text at the cursor. The part before the
 * cursor stays in the row, the part after becomes a new item through holder.onAddItems, and
 * FocusState is pointed at the next position. Returns true only when Next was handled on a bound
 * row.
 */
package app.checklist2

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.livedata.FocusState
import com.lornenix.maxnote.views.ExtendedEditText

class ChecklistEditorActionListener(
    private val holder: ChecklistItemViewHolder,
    private val editText: ExtendedEditText
) :
        TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var handled: Boolean = false
        if (holder.bindingPosition() != -1) {
            // Other actions return false.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                val content: String = editText.text.toString()
                // No cursor counts as 0, so all the text moves. For "milk eggs" with the cursor at
                // 5, the row keeps "milk " and the new item gets "eggs". A cursor at the end
                // leaves the row unchanged and adds an empty item.
                val position: Int = if (editText.selectionStart < 0) 0 else editText.selectionStart
                val nextText: String = if (position != content.length) {
                    editText.setText(content.substring(0 until position))
                    content.substring(position)
                } else ""
                // Focus is cleared before recording position bindingPosition() + 1 with the cursor at 0, so the
                // added item below takes focus.
                holder.binding.root.clearFocus()
                val focusState: FocusState = holder.focusedPositionHelper
                focusState.clearFocus()
                focusState.setFocusedPosition(holder.bindingPosition() + 1, Pair(0, 0), nextText, "IME_ACTION_NEXT_(ENTER)")
                val item: ChecklistAdapterItem = holder.getAdapterItem()
                holder.onAddItems(item, listOf(nextText))
                handled = true
            }
        }
        return handled
    }
}
