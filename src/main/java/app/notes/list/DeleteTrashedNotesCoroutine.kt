/*
 * Returns a block that, once launched, deletes every note the service holds at that moment whose
 * isInTrash returns true.
 */
package app.notes.list

import kotlinx.coroutines.CoroutineScope

fun NotesListViewModel.deleteTrashedNotesCoroutine(): suspend CoroutineScope.() -> Unit {
    val l: suspend CoroutineScope.() -> Unit = {
        val useCase = noteUseCase
        val notes = noteService.notes.filter { it.isInTrash() }
        val service = noteService
        service.delete(notes)
    }
    return l
}
