/*
 * Sets the given Note's status to TRASH in place, raises timeUpdated by 2, and writes it through
 * the view model's note service with false.
 */
package ui.beldator

import com.lornenix.maxnote.domain.Note
import com.lornenix.maxnote.domain.NoteStatus

/**
 * Moves this note to trash
 */
@Suppress("ClassName", "FunctionName")
class MoveToTrashCoroutine(
    private val viewModel: BeldaTorViewModel,
    private val note: Note,
) {

    suspend operator fun invoke() {
        val noteService = viewModel.noteService
        note.noteStatus = NoteStatus.TRASH
        note.timeUpdated = note.timeUpdated + 2L
        noteService.update(note, false)
    }
}
