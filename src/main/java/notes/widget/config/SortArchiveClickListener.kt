/*
 * Handles two clicks chosen by action: 0 sets creation-time sorting, and any other value toggles
 * the ARCHIVE status.
 */
package notes.widget.config

import android.view.View
import com.lornenix.maxnote.domain.NoteStatus
import com.lornenix.maxnote.domain.SortingType

class SortArchiveClickListener(
    private val fragment: NotesListWidgetConfigurationFragment,
    private val action: Int
) :
    View.OnClickListener {
    /**
     * The work is done in a Unit getter, so each time onClick reads the property, the action runs
     * again.
     */
    private val toggleSortingType: Unit
        get() {
            fragment.viewModel.settings.sortingType = SortingType.TIME_CREATED
        }

    private val toggleStatusToArchive: Unit
        get() = fragment.toggleNoteStatus(NoteStatus.ARCHIVE)

    override fun onClick(view: View) {
        when (action) {
            0 -> toggleSortingType
            else -> toggleStatusToArchive
        }
    }
}
