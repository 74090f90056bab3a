/*
 * Handles taps on the selection action menu of the notes list fragment and dispatches by item id
 * to the fragment's view model. Most branches act on the fragment's selected notes, show a short
 * toast and then clear the selection. Permanent deletion instead opens a confirmation dialog and
 * leaves the selection in place. Ids that are not listed fall through with no effect.
 */
package app.notes.list

import android.view.MenuItem
import android.widget.Toast
import com.lornenix.maxnote.R
import com.lornenix.maxnote.domain.NoteStatus
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.dialog.DeleteAllSelectedDialog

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
                // Unlike the other branches, this one passes the view model's selected id set
                // rather than the fragment's list of selected notes.
                receiver.viewModel.duplicateSelectedNotes(receiver.viewModel.selectedNoteIds.value)
                Toast.makeText(receiver.context, R.string.duplicated, Toast.LENGTH_SHORT).show()
                receiver.clearSelection()
            }

            R.id.action_copy_to_clipboard -> {
                // Each note becomes text through NoteToTextMapper, and the texts are joined by a
                // blank line. For example, two notes give the first text, an empty line, then the
                // second text.
                val builder = receiver.getSelectedNotes().joinToString("\n\n", transform = NoteToTextMapper)
                (receiver.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                    .setPrimaryClip(ClipData.newPlainText(null, builder))
                Toast.makeText(receiver.requireContext(), R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
                receiver.clearSelection()
            }

            R.id.action_archive -> {
                // Notes that are already archived are filtered out before the move. If every
                // selected note is archived, an empty list is still passed and the toast still
                // shows.
                receiver.getSelectedNotes()
                    .filter { it.noteStatus != NoteStatus.ARCHIVE }
                    .let { receiver.viewModel.moveToArchive(it) }
                Toast.makeText(receiver.context, R.string.notes_moved_to_archive, Toast.LENGTH_SHORT).show()
                receiver.clearSelection()
            }

            R.id.action_to_trash -> {
                receiver.getSelectedNotes()
                    .filter { it.noteStatus != NoteStatus.TRASH }
                    .let { receiver.viewModel.moveToTrash(it) }
                Toast.makeText(receiver.context, R.string.notes_moved_to_trash, Toast.LENGTH_SHORT).show()
                receiver.clearSelection()
            }

            // Both ids share one branch, in which every selected note not in NORMAL status is
            // moved back to normal.
            R.id.action_restore_from_trash,
            R.id.action_unarchive -> {
                receiver.getSelectedNotes()
                    .filter { it.noteStatus != NoteStatus.NORMAL }
                    .let { receiver.viewModel.moveToNormal(it) }
                Toast.makeText(receiver.context, R.string.notes_restored, Toast.LENGTH_SHORT).show()
                receiver.clearSelection()
            }

            R.id.action_delete_forever -> {
                val tag = DeleteAllSelectedDialog.TAG
                val manager = receiver.childFragmentManager
                val existing = manager.findFragmentByTag(tag)
                // A new dialog is shown only when none with this tag exists or the existing one
                // is not added. This avoids stacking duplicates. The selection is kept here.
                if (existing == null || !existing.isAdded) {
                    DeleteAllSelectedDialog().show(manager, tag)
                }
            }
        }
    }
}
