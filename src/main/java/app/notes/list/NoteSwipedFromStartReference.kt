/*
 * On a start-edge swipe, clears the selection first, then passes the item's note to the view
 * model.
 */
package app.notes.list

import app.notes.adapter.NoteAdapterItem

internal class NoteSwipedFromStartReference(private val receiver: NotesListFragment) : (NoteAdapterItem) -> Unit {
    override operator fun invoke(noteAdapterItem: NoteAdapterItem) {
        receiver.viewModel.clearSelection()
        receiver.viewModel.onNoteSwipedFromStart(noteAdapterItem.note)
    }
}
