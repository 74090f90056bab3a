package app.checklist2

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import app.format.NoteTextFormatter
import com.lornenix.maxnote.views.ExtendedEditText
import app.notes.util.LinkMovementHandler

class ChecklistTextWatcher(
    private val presenter: ChecklistItemViewHolder,
    private val editText: ExtendedEditText
) :
        TextWatcher {

    override fun beforeTextChanged(s_: CharSequence?, start_: Int, count_: Int, after_: Int) {
        return
    }

    override fun onTextChanged(s_: CharSequence?, start_: Int, before_: Int, count_: Int) {
    }

    /**
     * Runs after every edit, including the setText call below.
     */
    override fun afterTextChanged(s_: Editable?) {
        if (s_ != null) {
            val holder: ChecklistItemViewHolder = this.presenter
            if (holder.bindingPosition() != -1) {
                // Skips the split when the text already matches the stored item. This also stops
                // the setText below from splitting again.
                val contentEqual_: Boolean = s_.toString() == holder.getChecklistItem().text
                val editText_: ExtendedEditText = this.editText
                if (!contentEqual_) {
                    // Newlines split the text: "a\nb\nc" keeps "a" here, adds "b" and "c" as new
                    // items, and leaves the cursor at the end of "a".
                    val itemList_: List<String> = s_.toString().split("\n")
                    holder.getChecklistItem().text = itemList_[0]
                    if (itemList_.size > 1) {
                        val subIndex_: Int = 1
                        val subList_: List<String> = itemList_.subList(subIndex_, itemList_.size)
                        val item: ChecklistAdapterItem = holder.getAdapterItem()
                        holder.onAddItems(item, subList_)
                        editText_.setText(itemList_[0])
                        editText_.setSelection(itemList_[0].length)
                        // Returns early, because the call triggered by setText does the paste
                        // button, highlight and link work.
                        return
                    }
                }
                holder.updatePasteButton()
                val highlightedText_: String = holder.highlightedTextProvider()
                if (highlightedText_.length > 0) {
                    NoteTextFormatter.highlightSearchText(s_, highlightedText_)
                }
                if (holder.isAutoLinkEnabled()) {
                    // Links are installed only for non-blank text, and a new handler is installed
                    // on every such edit.
                    if (!s_.toString().isBlank()) {
                        val views_: Array<TextView> = arrayOf<TextView>(editText_)
                        val linkHandler: LinkMovementHandler = LinkMovementHandler.install(*views_)
                        linkHandler.urlCallback = EditorSearchListener(holder)
                        linkHandler.clickCallback = NoOpListener.INSTANCE
                    }
                }
            }
        }
    }
}
