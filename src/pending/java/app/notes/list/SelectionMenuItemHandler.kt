package app.notes.list

import android.view.MenuItem
import android.widget.Toast
import com.lornenix.maxnote.R
import com.lornenix.maxnote.domain.NoteStatus
import app.dialog.DeleteAllSelectedDialog
import utils.copyToClipboard
import utils.showToast

/**
 * Handles selection-mode menu actions. Every action except delete-forever ends by clearing the
 * selection.
 */
class SelectionMenuItemHandler(
    private val receiver: NotesListFragment
) : (MenuItem) -> Unit {
    override fun invoke(item: MenuItem) {
        when (item.itemId) {
            R.id.action_mark_favourite -> {
                receiver.viewModel.setNotesFavourite(
                    receiver.getSelectedNotes(),
                    true
                )
                receiver.clearSelection()
            }

            R.id.action_unmark_favourite -> {
                receiver.viewModel.setNotesFavourite(
                    receiver.getSelectedNotes(),
                    false
                )
                receiver.clearSelection()
            }

            R.id.action_duplicate -> {
                // This action passes the selected ids rather than the selected notes.
                receiver.viewModel.duplicateSelectedNotes(receiver.viewModel.selection.selectedIds)
                receiver.Z().showToast(R.string.duplicated, Toast.LENGTH_SHORT)
                receiver.clearSelection()
            }

            R.id.action_copy_to_clipboard -> {
                // Joins the notes with a blank line between each one. An empty selection copies an
                // empty string.
                val builder = receiver.getSelectedNotes().joinToString("\n\n") { it.noteToString() }
                receiver.H0().copyToClipboard(builder)
                receiver.H0().showToast(R.string.copied_to_clipboard, Toast.LENGTH_SHORT)
                receiver.clearSelection()
            }

            R.id.action_archive -> {
                // Notes already in ARCHIVE are skipped. The toast shows even if nothing was moved.
                receiver.getSelectedNotes()
                    .filter { it.noteStatus != NoteStatus.ARCHIVE }
                    .let { receiver.viewModel.moveToArchive(it) }
                receiver.Z().showToast(R.string.notes_moved_to_archive, Toast.LENGTH_SHORT)
                receiver.clearSelection()
            }

            R.id.action_to_trash -> {
                receiver.getSelectedNotes()
                    .filter { it.noteStatus != NoteStatus.TRASH }
                    .let { receiver.viewModel.moveToTrash(it) }
                receiver.Z().showToast(R.string.notes_moved_to_trash, Toast.LENGTH_SHORT)
                receiver.clearSelection()
            }

            // Restore and unarchive both move notes to NORMAL, and notes already NORMAL are
            // skipped.
            R.id.action_restore_from_trash,
            R.id.action_unarchive -> {
                receiver.getSelectedNotes()
                    .filter { it.noteStatus != NoteStatus.NORMAL }
                    .let { receiver.viewModel.moveToNormal(it) }
                receiver.Z().showToast(R.string.notes_restored, Toast.LENGTH_SHORT)
                receiver.clearSelection()
            }

            R.id.action_delete_forever -> {
                val tag = DeleteAllSelectedDialog.TAG
                val manager = receiver.b0()
                val existing = manager.findFragmentByTag(tag)
                // A new dialog is shown only when none with this tag exists or the existing one
                // fails j0(). This avoids stacking duplicates. The selection is kept here.
                if (existing == null || !existing.j0()) {
                    DeleteAllSelectedDialog().R0(manager, tag)
                }
            }
        }
    }
}
