/*
 * After each edit of a bound editor row, schedules saving the text, re-applies search highlighting
 * and, when auto-linking is on and the text is not blank, installs link handling whose URL
 * callback is a SearchTextListener.
 */
package app.editor

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import app.format.NoteTextFormatter
import app.notes.util.LinkMovementHandler
import com.lornenix.maxnote.views.Editor

class EditorTextWatcher(private val holder: EditorViewHolder, private val editor: Editor) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        editable
            ?.takeIf {
                val position = holder.adapterPosition
                // Edits on a row not bound to an adapter position are ignored, so nothing is saved
                // for recycled or removed rows.
                position != RecyclerView.NO_POSITION
            }
            ?.apply {
                holder.updateTextContainer()

                val highlightedText = holder.highlightedTextProvider()
                if (highlightedText.isNotEmpty()) {
                    // Highlighting runs on every change, so newly typed matches are marked too.
                    NoteTextFormatter.highlightSearchText(this, highlightedText)
                }

                if (holder.isAutoLinkEnabled() && toString().isNotBlank()) {
                    LinkMovementHandler
                        .install(editor)
                        .apply {
                            urlCallback = SearchTextListener(holder)
                        }
                }
            }
    }

    override
    fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }

    override
    fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
}
