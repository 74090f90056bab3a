package app.notes.list

import com.lornenix.maxnote.domain.Note

/**
 * Sets or clears the favourite flag on the given notes and saves all the copies in one saveAll
 * call.
 */
class UpdateFavouriteStatusJob(
        val viewModel: NotesListViewModel,
        val notes: List<Note>,
        val favourite: Boolean
) {

    suspend fun run() {
        val copiedNoteList = notes.map { note ->
            note.copy(
                    isFavourite = favourite,
                    timeUpdated = note.timeUpdated + 1L
            )
        }
        viewModel.noteService.saveAll(copiedNoteList)
    }

}
