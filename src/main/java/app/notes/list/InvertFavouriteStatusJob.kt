/*
 * Saves a copy of the note with isFavourite flipped and timeUpdated one higher, so 1000 becomes
 * 1001.
 */
package app.notes.list

import com.lornenix.maxnote.domain.Note

internal suspend fun NotesListViewModel.invertFavouriteStatus(note: Note) {
    val updatedNote = note.copy(timeUpdated = note.timeUpdated + 1L, isFavourite = !note.isFavourite)
    noteService.update(updatedNote, false)
}
