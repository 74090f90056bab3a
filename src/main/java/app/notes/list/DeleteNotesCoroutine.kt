/*
 * Returns a block that, when a scope launches it, deletes the given notes through the note
 * service. Nothing runs when the block is created.
 */
package app.notes.list

import com.lornenix.maxnote.domain.Note
import kotlinx.coroutines.CoroutineScope

fun NotesListViewModel.deleteNotesCoroutine_jobs(notes: List<Note>): suspend CoroutineScope.() -> Unit {
    val l: suspend CoroutineScope.() -> Unit = {
        val useCase = noteUseCase
        val service = noteService
        service.delete(notes)
    }
    return l
}
