/*
 * Holds one note row's display data and builds its styled title and content text when it is
 * constructed.
 */
package app.notes.adapter

import adapter.DelegateItem
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import app.format.NoteTextFormatter
import app.imagelist.ImageAdapterItem
import com.lornenix.maxnote.domain.Note
import com.lornenix.maxnote.domain.NoteType

data class NoteAdapterItem(
    val note: Note,
    val color: Int,
    val imagesAdapterItems: List<ImageAdapterItem>,
    val searchText: String,
    val isTitleVisible: Boolean,
    val isTextVisible: Boolean,
    val isSelected: Boolean,
    val hasFonts: Boolean,
    val removeNewLinesInChecklist: Boolean,
    val spanSize: Int = 1,
    override val id: Long = note.id
) : DelegateItem {

    val titleText: SpannableStringBuilder
    val contentText: SpannableStringBuilder

    init {
        // A checklist title gets a strikethrough only when the note is completed, while a text
        // note title stays plain.
        titleText = when (note.noteType) {
            NoteType.TEXT_NOTE -> SpannableStringBuilder(note.title)
            NoteType.CHECKLIST_NOTE -> {
                if (note.isCompleted()) {
                    SpannableStringBuilder().append(note.title, StrikethroughSpan(), 0)
                } else {
                    SpannableStringBuilder(note.title)
                }
            }
        }

        // Highlighting changes the title builder in place and is skipped when the search text is
        // empty.
        if (searchText.isNotEmpty()) {
            NoteTextFormatter.highlightSearchText(titleText, searchText)
        }

        // Both texts are built in init, so every copy() of this data class runs the formatting
        // again.
        contentText = NoteTextFormatter.buildDisplayText(note, searchText, removeNewLinesInChecklist)
    }
}
