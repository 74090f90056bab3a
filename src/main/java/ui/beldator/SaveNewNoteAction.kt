/*
 * Inserts a note through the note service and, while the view model is loading, also passes it to
 * insertCopiedNotes.
 */
package ui.beldator

import app.note.insert
import com.lornenix.maxnote.domain.Note
import kotlinx.coroutines.coroutineScope

class SaveNewNoteAction(
    private val viewModel: BeldaTorViewModel,
    private val note: Note
) {

    suspend fun invoke() {
        // coroutineScope returns only after its block and any child coroutines finish, so the
        // loading check runs after the insert.
        coroutineScope {
            viewModel.noteService.insert(note)
        }
        if (viewModel.loading) {
            viewModel.noteUseCase.insertCopiedNotes(
                listOf(note)
            )
        }
    }
}
