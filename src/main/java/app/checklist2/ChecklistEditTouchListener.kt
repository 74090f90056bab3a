package app.checklist2

import android.view.MotionEvent
import android.view.View
import app.livedata.FocusState
import com.lornenix.maxnote.views.ExtendedEditText

class ChecklistEditTouchListener(
    private val holder: ChecklistItemViewHolder,
    private val editText: ExtendedEditText
) :
        View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (holder.bindingPosition() != -1) {
            val action: Int = event!!.action
            val focusState: FocusState = holder.focusedPositionHelper
            // On ACTION_UP, records this row, its selection and its text as the focused
            // position, which ChecklistFocusListener later restores.
            if (action == MotionEvent.ACTION_UP && editText.selectionStart >= 0) {
                focusState.setFocusedPosition(
                    holder.bindingPosition(), Pair(editText.selectionStart, editText.selectionEnd),
                    editText.text.toString(), "OnTouchListener"
                )
            }
            // hasFocus is true while a finger is down (ACTION_DOWN) and reset on ACTION_UP or
            // ACTION_CANCEL.
            if (event.action == MotionEvent.ACTION_DOWN) {
                focusState.setHasFocus(true)
            }
            if (listOf(MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL).contains(event.action)) {
                focusState.setHasFocus(false)
            }
        }
        // Always returns false, so the EditText still processes the touch.
        return false
    }
}
