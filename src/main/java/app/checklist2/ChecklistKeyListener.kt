package app.checklist2

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.lornenix.maxnote.views.ExtendedEditText

/** Deletes item */
class ChecklistKeyListener(
    private val presenter: ChecklistItemViewHolder,
    private val editText: ExtendedEditText
) :
        View.OnKeyListener {

    private var atStartOnDown: Boolean = false

    override fun onKey(view_: View?, keyCode_: Int, event_: KeyEvent?): Boolean {
        val holder: ChecklistItemViewHolder = this.presenter
        val textView: TextView = this.editText
        var flag1: Boolean = false
        if (holder.bindingPosition() != -1) {
            // Backspace acts only on key up with the cursor at the very start on both key down and
            // key up, so backspace inside the text still edits normally.
            if (keyCode_ == KeyEvent.KEYCODE_DEL) {
                if (event_?.action == KeyEvent.ACTION_DOWN) {
                    atStartOnDown = textView.selectionStart == 0 && textView.selectionEnd == 0
                }
                if (textView.selectionStart == 0 && atStartOnDown) {
                    if (event_!!.action == KeyEvent.ACTION_UP) {
                        val item: ChecklistAdapterItem = holder.getAdapterItem()
                        holder.onKeyDeleteItem(item)
                        flag1 = true
                    }
                }
            }
        }
        return flag1
    }
}
