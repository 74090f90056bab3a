/*
 * Observes the stored note with the given id through the note DAO, maps each emission with
 * NoteFlowMapper and hands the result to LastSavedNoteCollector.
 */
package ui.beldator

import app.note.NoteFlowMapper
import kotlinx.coroutines.CoroutineScope

class SubscribeToLastSavedNoteContinuation(
    private val viewModel: BeldaTorViewModel,
    private val noteId: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.noteService.repo.database.noteDao().observeNote(noteId)
            .collect(NoteFlowMapper(LastSavedNoteCollector(viewModel)))
    }
}
