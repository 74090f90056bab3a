/*
 * Refreshes every notes adapter row only when an emitted BackupStatus equals ENDING; values that
 * are not a BackupStatus make the cast throw.
 */
package app.notes.list

import com.lornenix.maxnote.domain.backup.BackupStatus
import kotlinx.coroutines.flow.FlowCollector

class BackupEndHandler<T>(private val fragment: NotesListFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value as BackupStatus == BackupStatus.ENDING) {
            fragment.notesAdapter.notifyDataSetChanged()
        }
    }
}
