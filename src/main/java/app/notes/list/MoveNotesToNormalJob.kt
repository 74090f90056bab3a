/*
 * Returns the given notes to normal status by saving copies with NORMAL status in a single saveAll
 * call.
 */
package app.notes.list

import app.note.NoteBulkOps
import com.lornenix.maxnote.domain.Note
import com.lornenix.maxnote.domain.NoteStatus

internal class MoveNotesToNormalJob(private val viewModel: NotesListViewModel, private val notes: List<Note>) {
    suspend fun moveNotes() {
        val noteUseCase: NoteBulkOps = viewModel.noteUseCase
        // Each timestamp rises by 2, so 1000 becomes 1002; an empty list still calls saveAll with
        // no notes.
        val archiveNotes = notes.map {
            it.copy(
                timeUpdated = it.timeUpdated + 2,
                noteStatus = NoteStatus.NORMAL
            )
        }
        viewModel.noteService.saveAll(archiveNotes)
    }
}
