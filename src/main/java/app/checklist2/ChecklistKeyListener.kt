package app.checklist2

import android.view.KeyEvent
import android.view.View
import com.lornenix.maxnote.views.ExtendedEditText

/** Deletes item */
class ChecklistKeyListener(
    private val holder: ChecklistItemViewHolder,
    private val editText: ExtendedEditText
) :
        View.OnKeyListener {

    private var atStartOnDown: Boolean = false

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        var handled: Boolean = false
        if (holder.bindingPosition() != -1) {
            // Backspace acts only on key up with the cursor at the very start on both key down and
            // key up, so backspace inside the text still edits normally.
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (event?.action == KeyEvent.ACTION_DOWN) {
                    atStartOnDown = editText.selectionStart == 0 && editText.selectionEnd == 0
                }
                if (editText.selectionStart == 0 && atStartOnDown) {
                    if (event!!.action == KeyEvent.ACTION_UP) {
                        val item: ChecklistAdapterItem = holder.getAdapterItem()
                        holder.onKeyDeleteItem(item)
                        handled = true
                    }
                }
            }
        }
        return handled
    }
}
