package app.notes.list

import com.lornenix.maxnote.domain.Note

class DuplicateNotesContinuation(
  private val viewModel:NotesListViewModel,
  private val noteIds:Collection<Long>) {

  // Copies every stored note whose id is in noteIds
  suspend fun duplicateNotes() {
    val noteUseCase = viewModel.noteUseCase
    // Ids with no stored note are skipped, and an empty noteIds copies nothing.
    noteUseCase.insertCopiedNotes(
      viewModel.noteService.notes.filter { note: Note -> noteIds.contains(note.id) })
  }
}
