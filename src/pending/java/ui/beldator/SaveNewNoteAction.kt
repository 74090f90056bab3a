package ui.beldator

import app.note.InsertNoteBlock
import app.util2.ColorUtils
import com.lornenix.maxnote.domain.Note
import kotlinx.coroutines.coroutineScope

class SaveNewNoteAction(
    private val viewModel: BeldaTorViewModel,
    private val note: Note
) {

    suspend fun invoke() {
        // coroutineScope waits for the insert and all its child coroutines before isLoading is
        // checked.
        coroutineScope {
            InsertNoteBlock(viewModel.noteService, note).invoke(this)
        }
        // While loading, the note is also inserted as a copied note.
        if (viewModel.isLoading) {
            viewModel.noteUseCase.insertCopiedNotes(
                ColorUtils.noteAsList(note)
            )
        }
    }
}
