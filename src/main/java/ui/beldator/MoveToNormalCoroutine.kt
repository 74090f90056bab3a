/*
 * Changes the passed Note itself to NORMAL status, adds 2 to its timeUpdated, then persists it
 * with the view model's note service and false.
 */
package ui.beldator

import com.lornenix.maxnote.domain.Note
import com.lornenix.maxnote.domain.NoteStatus

/**
 * Moves this note to normal
 */
@Suppress("ClassName", "FunctionName")
class MoveToNormalCoroutine(
    private val viewModel: BeldaTorViewModel,
    private val note: Note,
) {

    suspend operator fun invoke() {
        val noteService = viewModel.noteService
        note.noteStatus = NoteStatus.NORMAL
        note.timeUpdated = note.timeUpdated + 2L
        noteService.update(note, false)
    }
}
