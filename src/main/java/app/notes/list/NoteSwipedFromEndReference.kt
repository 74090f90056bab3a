/*
 * Handles a note swiped from the end edge. A note already in trash opens the delete dialog, and
 * any other note moves to trash with a short toast.
 */
package app.notes.list

import android.widget.Toast
import app.dialog.DeleteNoteDialog
import app.notes.adapter.NoteAdapterItem
import com.lornenix.maxnote.R
import com.lornenix.maxnote.domain.NoteStatus

class NoteSwipedFromEndReference(val receiver: NotesListFragment) : (NoteAdapterItem) -> Unit {
    override fun invoke(adapterItem: NoteAdapterItem) {
        val note = adapterItem.note
        // Only TRASH status opens the dialog, and every other status is trashed at once.
        if (note.noteStatus == NoteStatus.TRASH) {
            DeleteNoteDialog.Launcher.show(receiver.childFragmentManager, note)
        } else {
            val vm = receiver.viewModel
            vm.moveToTrash(listOf(note))

            Toast.makeText(receiver.requireContext(), R.string.note_moved_to_trash, Toast.LENGTH_SHORT).show()
        }
    }

}
