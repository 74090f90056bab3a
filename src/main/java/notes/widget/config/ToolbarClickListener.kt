/*
 * Handles three clicks chosen by action: 0 finishes the activity, 1 sets update-time sorting, and
 * any other value toggles the TRASH status.
 */
package notes.widget.config

import android.view.View
import com.lornenix.maxnote.domain.NoteStatus
import com.lornenix.maxnote.domain.SortingType

class ToolbarClickListener(
    private val fragment: NotesListWidgetConfigurationFragment,
    private val action: Int
) :
    View.OnClickListener {
    /**
     * These Unit properties do their work in getters, so every read repeats the action; onClick is
     * the only place that reads them.
     */
    private val goBackToHomeScreen: Unit
        get() = fragment.requireActivity().finish()

    private val toggleSortingType: Unit
        get() {
            fragment.viewModel.settings.sortingType = SortingType.TIME_UPDATED
        }

    private val toggleStatusToTrash: Unit
        get() = fragment.toggleNoteStatus(NoteStatus.TRASH)

    override fun onClick(view: View) {
        // Any value other than 0 or 1, for example 5, falls to the TRASH toggle.
        when (action) {
            0 -> goBackToHomeScreen
            1 -> toggleSortingType
            else -> toggleStatusToTrash
        }
    }
}
