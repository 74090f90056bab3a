package app.checklist2

import android.view.MotionEvent
import android.view.View
import app.livedata.FocusState
import com.lornenix.maxnote.views.ExtendedEditText

class ChecklistEditTouchListener(
    private val presenter: ChecklistItemViewHolder,
    private val editText: ExtendedEditText
) :
        View.OnTouchListener {

    override fun onTouch(v_: View?, event_: MotionEvent?): Boolean {
        val holder: ChecklistItemViewHolder = this.presenter
        val editText_: ExtendedEditText = this.editText
        if (holder.bindingPosition() != -1) {
            val action_: Int = event_!!.action
            val focusState: FocusState = holder.focusedPositionHelper
            // On ACTION_UP, records this row, its selection and its text as the focused
            // position, which ChecklistFocusListener later restores.
            if (action_ == MotionEvent.ACTION_UP && editText_.selectionStart >= 0) {
                val dataInt_: Int = holder.bindingPosition()
                val selectionStart_: Int = editText_.selectionStart
                val selectionEnd_: Int = editText_.selectionEnd
                val text_: String = editText_.text.toString()
                focusState.setFocusedPosition(dataInt_, Pair(selectionStart_, selectionEnd_), text_, "OnTouchListener")
            }
            val action2_: Int = event_.action
            // hasFocus is true while a finger is down (ACTION_DOWN) and reset on ACTION_UP or
            // ACTION_CANCEL.
            if (action2_ == MotionEvent.ACTION_DOWN) {
                focusState.setHasFocus(true)
            }
            val releaseActions_: List<Int> = listOf(MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL)
            if (releaseActions_.contains(event_.action)) {
                focusState.setHasFocus(false)
            }
        }
        // Always returns false, so the EditText still processes the touch.
        return false
    }
}
