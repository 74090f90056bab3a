/*
 * Calls notifyDataSetChanged on the notes adapter only for BackupStatus.ENDING and ignores every
 * other status; any value that is not a BackupStatus makes the cast throw.
 */
package app.notes.list

import com.lornenix.maxnote.domain.backup.BackupStatus
import kotlinx.coroutines.flow.FlowCollector

class BackupStatusHandler<T>(private val fragment: NotesListFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value as BackupStatus == BackupStatus.ENDING) {
            fragment.notesAdapter.notifyDataSetChanged()
        }
    }
}
