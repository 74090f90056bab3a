package app.notes.list

import kotlinx.coroutines.CoroutineScope

/**
 * Only builds the block. Trashed notes are looked up when it is launched.
 */
fun NotesListViewModel.deleteTrashedNotesCoroutine(): suspend CoroutineScope.() -> Unit {
    val l: suspend CoroutineScope.() -> Unit = {
        val useCase = noteUseCase
        val notes = useCase.noteService.getNotes().filter { it.isInTrash() }
        val service = useCase.noteService
        service.deleteNotes(notes)
    }
    return l
}
