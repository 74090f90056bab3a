package app.checklist2

import android.view.View
import app.livedata.FocusState
import app.util2.AppUtils
import com.lornenix.maxnote.views.ExtendedEditText

class ChecklistFocusListener(
    private val presenter: ChecklistItemViewHolder,
    private val editText: ExtendedEditText
) : View.OnFocusChangeListener {

    override fun onFocusChange(view_: View?, hasFocus_: Boolean) {
        val holder: ChecklistItemViewHolder = this.presenter
        val editText_: ExtendedEditText = this.editText
        // Does nothing while bindingPosition() is -1.
        if (holder.bindingPosition() != -1) {
            // Places a cursor only when gaining focus with no selection. It restores the saved
            // range if this row is the focused position, or puts the cursor at 0 if no position is
            // recorded. Otherwise the selection is left alone.
            if (hasFocus_ && editText_.selectionStart < 0) {
                val focusState: FocusState = holder.focusedPositionHelper
                val focusedPosition_: Int? = focusState.focusedPosition
                val dataInt_: Int = holder.bindingPosition()
                if (focusedPosition_ == dataInt_) {
                    AppUtils.setSelectionRange(editText_, focusState.selectionRange)
                } else {
                    if (focusedPosition_ == null) {
                        editText_.setSelection(0)
                    }
                }
            }
            // Runs on both focus gain and focus loss.
            holder.updateDeleteButton()
        }
    }
}
