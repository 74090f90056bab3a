/*
 * Builds a copy of the given note from the view model's current note state and saves it through
 * the note service, saving it again with saveAll while the view model is loading.
 */
package ui.beldator

import com.lornenix.maxnote.domain.ChecklistItem
import com.lornenix.maxnote.domain.Note
import com.lornenix.maxnote.domain.NoteStatus

class UpdateNoteCoroutine(
    private val viewModel: BeldaTorViewModel,
    private val text: String?,
    private val checklist: List<ChecklistItem>,
    private val note: Note,
    private val status: NoteStatus,
    private val title: String,
    private val isNew: Boolean
) {

    suspend operator fun invoke() {
        val viewModelNoteState = viewModel.noteState
        val id = viewModelNoteState.id
        // Text is kept only for text notes and the checklist only for checklist notes; the other
        // field is set to null.
        val noteText: String? = if (viewModel.isTextNote()) text else null
        val noteChecklist: List<ChecklistItem>? =
            if (viewModel.isChecklistNote()) ArrayList(checklist) else null
        // Lists, options and order data are rebuilt as new objects, so the saved note does not
        // share these collections with the editor state.
        val newNote = with(viewModelNoteState) {
            note.copy(
                id = id,
                categoryIds = categoryIds,
                noteStatus = status,
                noteType = noteType,
                title = this@UpdateNoteCoroutine.title,
                _text = noteText,
                _items = noteChecklist,
                attachments = ArrayList(attachments),
                noteOptions = noteOptions.toHashSet(),
                orderData = orderData.copy(),
                isFavourite = isFavourite
            )
        }
        viewModel.noteService.update(newNote, !isNew)
        if (viewModel.loading) {
            viewModel.noteService.saveAll(listOf(newNote))
        }
    }
}
