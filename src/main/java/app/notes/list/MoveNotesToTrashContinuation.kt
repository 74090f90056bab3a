/*
 * Saves all given notes in one saveAll call as copies with status TRASH and timeUpdated raised by
 * 2, so a note at 100 is saved at 102.
 */
package app.notes.list

import com.lornenix.maxnote.domain.Note
import com.lornenix.maxnote.domain.NoteStatus

internal class MoveNotesToTrashContinuation(
    private val viewModel: NotesListViewModel,
    private val notes: List<Note>
) {
    suspend fun execute() = viewModel.noteService.saveAll(notes.map {
        it.copy(
            timeUpdated = it.timeUpdated + 2,
            noteStatus = NoteStatus.TRASH
        )
    })
}
