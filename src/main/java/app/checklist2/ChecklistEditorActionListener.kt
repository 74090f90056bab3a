package app.checklist2

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.livedata.FocusState
import com.lornenix.maxnote.views.ExtendedEditText

class ChecklistEditorActionListener(
    private val presenter: ChecklistItemViewHolder,
    private val editText: ExtendedEditText
) :
        TextView.OnEditorActionListener {

    override fun onEditorAction(textView_: TextView?, actionId_: Int, keyEvent_: KeyEvent?): Boolean {
        val holder: ChecklistItemViewHolder = this.presenter
        val editText_: ExtendedEditText = this.editText
        var flag1: Boolean = false
        if (holder.bindingPosition() != -1) {
            // Other actions return false.
            if (actionId_ == EditorInfo.IME_ACTION_NEXT) {
                val content_: String = editText_.text.toString()
                // Splits at the cursor: "milk eggs" with the cursor at 5 keeps "milk " here and
                // sends "eggs" to a new item. A cursor at the end gives an empty new item. A
                // missing selection counts as 0, which moves the whole text.
                val position_: Int = if (editText_.selectionStart < 0) 0 else editText_.selectionStart
                val indexInt_: Int = position_
                val itemInt_: Int = content_.length
                var nextText_: String = ""
                nextText_ = if (indexInt_ != itemInt_) {
                    val index_: Int = position_
                    editText_.setText(content_.substring(0 until index_))
                    content_.substring(index_)
                } else nextText_
                // Focus is cleared before recording position bindingPosition() + 1 with the cursor at 0, so the
                // added item below takes focus.
                holder.binding.root.clearFocus()
                val focusState: FocusState = holder.focusedPositionHelper
                focusState.clearFocus()
                val dataInt_: Int = holder.bindingPosition()
                val pairInt_: Pair<Int, Int> = Pair(0, 0)
                val nextText2_: String = nextText_
                focusState.setFocusedPosition(dataInt_ + 1, pairInt_, nextText2_, "IME_ACTION_NEXT_(ENTER)")
                val item: ChecklistAdapterItem = holder.getAdapterItem()
                val nextText3_: String = nextText_
                holder.onAddItems(item, listOf(nextText3_))
                flag1 = true
            }
        }
        return flag1
    }
}
