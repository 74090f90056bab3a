/*
 * Places the cursor when a row's text field gains focus without one. It uses the saved selection
 * range if FocusState records this row, the start of the text if nothing is recorded, and makes no
 * change if another row is recorded. On every focus change of a bound row, gained or lost, it
 * refreshes the delete button.
 */
package app.checklist2

import android.view.View
import app.livedata.FocusState
import app.util2.AppUtils
import com.lornenix.maxnote.views.ExtendedEditText

class ChecklistFocusListener(
    private val holder: ChecklistItemViewHolder,
    private val editText: ExtendedEditText
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Does nothing while bindingPosition() is -1.
        if (holder.bindingPosition() != -1) {
            if (hasFocus && editText.selectionStart < 0) {
                val focusState: FocusState = holder.focusedPositionHelper
                val focusedPosition: Int? = focusState.focusedPosition
                if (focusedPosition == holder.bindingPosition()) {
                    AppUtils.setSelectionRange(editText, focusState.selectionRange)
                } else {
                    if (focusedPosition == null) {
                        editText.setSelection(0)
                    }
                }
            }
            holder.updateDeleteButton()
        }
    }
}
