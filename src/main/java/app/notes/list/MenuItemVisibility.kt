/*
 * Decides whether each menu action applies to the current selection, using the view model's checks
 * on which note states the selected ids fall into. The favourite actions instead look at the
 * loaded note items, and any other item id returns true.
 */
package app.notes.list

import android.view.MenuItem
import com.lornenix.maxnote.R
import app.notes.adapter.NoteAdapterItem

class MenuItemVisibility(private val receiver: NotesListFragment) : (MenuItem) -> Boolean {
    override fun invoke(p1: MenuItem): Boolean {
        val ids = receiver.viewModel.selectedNoteIds.value
        return when (p1.itemId) {
            R.id.action_archive -> receiver.viewModel.anyNormalInIds(ids) || receiver.viewModel.anyInTrashInIds(
                ids
            )

            R.id.action_unarchive -> receiver.viewModel.anyArchivedInIds(ids)

            R.id.action_restore_from_trash -> receiver.viewModel.anyInTrashInIds(ids)

            R.id.action_to_trash -> receiver.viewModel.anyNormalInIds(ids) || receiver.viewModel.anyArchivedInIds(
                ids
            )

            // Shows only when some selected note is in trash and none is normal or archived.
            R.id.action_delete_forever -> receiver.viewModel.anyInTrashInIds(ids) && !receiver.viewModel.anyNormalInIds(
                ids
            ) && !receiver.viewModel.anyArchivedInIds(ids)

            // True if at least one selected item is not yet a favourite. An empty selection gives
            // false for both favourite actions.
            R.id.action_mark_favourite -> selectedItems(ids).any { !it.note.isFavourite }

            R.id.action_unmark_favourite -> selectedItems(ids).any { it.note.isFavourite }

            else -> true
        }
    }

    /**
     * Ids missing from state.noteItems are dropped, so they never affect the favourite checks.
     */
    private fun selectedItems(selectedNoteIds: Set<Long>): List<NoteAdapterItem> {
        return receiver.viewModel.state.noteItems.filter { selectedNoteIds.contains(it.id) }
    }
}
