package ui.beldator

import com.lornenix.maxnote.domain.Note
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class DeleteForeverJob(
    private val viewModel: BeldaTorViewModel,
    private val note: Note
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // coroutineScope returns only after the delete and any children it launched have
        // completed.
        coroutineScope { viewModel.noteService.delete(note) }
    }
}
