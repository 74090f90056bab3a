/*
 * Sets the selected state of the three status buttons from each emitted status set, one button per
 * status.
 */
package notes.widget.config

import com.lornenix.maxnote.domain.NoteStatus
import kotlinx.coroutines.flow.FlowCollector

class NoteStatusCollector(private val fragment: NotesListWidgetConfigurationFragment) :
    FlowCollector<Set<NoteStatus>> {
    override suspend fun emit(statuses: Set<NoteStatus>) {
        fragment.binding.noteStatus.normalButton.isSelected =
            statuses.contains(NoteStatus.NORMAL)
        fragment.binding.noteStatus.archiveButton.isSelected =
            statuses.contains(NoteStatus.ARCHIVE)
        fragment.binding.noteStatus.trashButton.isSelected =
            statuses.contains(NoteStatus.TRASH)

        // When every status has been deselected, NORMAL is toggled, putting it back into the empty
        // set.
        if (statuses.isEmpty()) {
            fragment.toggleNoteStatus(NoteStatus.NORMAL)
        }
    }
}
