/*
 * Moves the given notes to the archive by saving copies with ARCHIVE status in a single saveAll
 * call.
 */
package app.notes.list

import app.note.NoteBulkOps
import com.lornenix.maxnote.domain.Note
import com.lornenix.maxnote.domain.NoteStatus

internal class MoveNotesToArchiveJob(private val viewModel: NotesListViewModel, private val notes: List<Note>) {
    suspend fun moveNotes() {
        val noteUseCase: NoteBulkOps = viewModel.noteUseCase
        // Each timestamp rises by 2, so 1000 becomes 1002; an empty list still calls saveAll with
        // no notes.
        val archiveNotes = notes.map {
            it.copy(
                timeUpdated = it.timeUpdated + 2,
                noteStatus = NoteStatus.ARCHIVE
            )
        }
        viewModel.noteService.saveAll(archiveNotes)
    }
}
