package ui.beldator

import app.note.DeleteNoteJob
import com.lornenix.maxnote.domain.Note
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class DeleteForeverJob(
    private val viewModel: BeldaTorViewModel,
    private val note: Note
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // coroutineScope returns only after DeleteNoteJob and any children it launched have
        // completed.
        coroutineScope(DeleteNoteJob(viewModel.noteService, note))
    }
}
