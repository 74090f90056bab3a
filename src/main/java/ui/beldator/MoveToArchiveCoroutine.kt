/*
 * Mutates the given Note in place: sets ARCHIVE status, advances timeUpdated by 2, and saves it
 * through the view model's note service, passing false.
 */
package ui.beldator

import com.lornenix.maxnote.domain.Note
import com.lornenix.maxnote.domain.NoteStatus

/**
 * Moves this note to archive
 */
@Suppress("ClassName", "FunctionName")
class MoveToArchiveCoroutine(
    private val viewModel: BeldaTorViewModel,
    private val note: Note,
) {
    suspend operator fun invoke() {
        val noteService = viewModel.noteService
        note.noteStatus = NoteStatus.ARCHIVE
        note.timeUpdated = note.timeUpdated + 2L
        noteService.update(note, false)
    }
}
