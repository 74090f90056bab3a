/*
 * After each edit, copies the row's first line into its ChecklistItem and turns any further lines
 * into new items through holder.onAddItems. It then resets the field to the first line with the
 * cursor at its end. Otherwise it refreshes the paste button, highlights the search text, and
 * installs a link handler when auto-link is on and the text is not blank. The before and during
 * callbacks do nothing.
 */
package app.checklist2

import android.text.Editable
import android.text.TextWatcher
import app.format.NoteTextFormatter
import com.lornenix.maxnote.views.ExtendedEditText
import app.notes.util.LinkMovementHandler

class ChecklistTextWatcher(
    private val holder: ChecklistItemViewHolder,
    private val editText: ExtendedEditText
) :
        TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        return
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            if (holder.bindingPosition() != -1) {
                // setText below re-enters this method, and because the item text already equals
                // lines[0], the second pass skips splitting instead of looping.
                val contentEqual: Boolean = s.toString() == holder.getChecklistItem().text
                if (!contentEqual) {
                    // Pasting "a\nb\nc" keeps "a" in this row and passes ["b", "c"] on as new
                    // items.
                    val lines: List<String> = s.toString().split("\n")
                    holder.getChecklistItem().text = lines[0]
                    if (lines.size > 1) {
                        val newLines: List<String> = lines.subList(1, lines.size)
                        val item: ChecklistAdapterItem = holder.getAdapterItem()
                        holder.onAddItems(item, newLines)
                        editText.setText(lines[0])
                        editText.setSelection(lines[0].length)
                        return
                    }
                }
                holder.updatePasteButton()
                val highlightedText: String = holder.highlightedTextProvider()
                if (highlightedText.length > 0) {
                    NoteTextFormatter.highlightSearchText(s, highlightedText)
                }
                if (holder.isAutoLinkEnabled()) {
                    if (!s.toString().isBlank()) {
                        val linkHandler: LinkMovementHandler = LinkMovementHandler.install(editText)
                        linkHandler.urlCallback = EditorSearchListener(holder)
                        linkHandler.clickCallback = NoOpListener.INSTANCE
                    }
                }
            }
        }
    }
}
