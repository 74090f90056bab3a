/*
 * Handles two clicks chosen by action: 0 flips sort-by-category, and any other value toggles the
 * NORMAL status through the fragment.
 */
package notes.widget.config

import android.view.View
import com.lornenix.maxnote.domain.NoteStatus

class CategoryToggleClickListener(
    private val fragment: NotesListWidgetConfigurationFragment,
    private val action: Int
) :
    View.OnClickListener {
    private fun toggleSortingByCategory(view: View) {
        // The new value is the opposite of the view's selected state, so the button's current look
        // decides the flip.
        fragment.viewModel.settings.sortByCategory = !view.isSelected
    }

    private fun toggleStatusToNormal() {
        fragment.toggleNoteStatus(NoteStatus.NORMAL)
    }

    override fun onClick(view: View) {
        when (action) {
            0 -> toggleSortingByCategory(view)
            else -> toggleStatusToNormal()
        }
    }
}
