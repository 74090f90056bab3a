/*
 * Receives the latest saved note, stores it as the edited note and refills the editable note state
 * from it; a null note only refreshes the update time.
 */
package ui.beldator

import com.lornenix.maxnote.domain.Note
import kotlinx.coroutines.flow.FlowCollector

class LastSavedNoteCollector(
    private val viewModel: BeldaTorViewModel
) : FlowCollector<Note?> {
    override suspend fun emit(note: Note?) {
        viewModel.editedNote = note
        if (note != null) {
            // The attachments held before repopulating are read first and merged back with copies
            // of the saved ones, and the set drops duplicates by equality.
            val previousAttachments = viewModel.noteState.attachments
            val copiedAttachments = note.attachments.map { it.copy() }
            viewModel.noteState.populateFromNote(note, viewModel.categoryService.getDefaultCategoryId())
            viewModel.noteState.updateAttachments(
                (previousAttachments.toSet() + copiedAttachments).toList()
            )
        } else {
            viewModel.noteState.timeUpdated = System.currentTimeMillis()
        }
    }
}
