/*
 * Acts as a one-argument function over a Note that casts its untyped target to NotesListFragment
 * on every call, so any other target type fails with ClassCastException. The kind fixed at
 * construction routes each call into one of two view-model flows, each passing the fragment's view
 * model into the block it launches.
 */
package com.lornenix.maxnote.ui.noteslist

import com.lornenix.maxnote.R
import com.lornenix.maxnote.domain.Note
import com.lornenix.maxnote.domain.NoteStatus
import com.notes.app.core.viewmodel.launchTask
import com.notes.app.ui.dialogs.NoteDeleteDialog
import com.notes.app.ui.list.MoveNotesToTrashBlock
import com.notes.app.ui.list.UpdateNoteBlock
import com.notes.app.util.listOfItem
import kotlin.jvm.internal.Lambda

/**
 * Kind 0 launches an update of the note; kind 1 moves the note to the trash,
 * or offers to delete it if it is already there.
 */
internal class NoteTrashHandler(private val kind: Int, private val target: Any) : Lambda<Unit>(1), (Note) -> Unit {
    override operator fun invoke(note: Note) {
        when (kind) {
            0 -> {
                (target as NotesListFragment).markFavouritesTutorialCompleted()
                val viewModel = target.viewModel
                viewModel.launchTask(block = UpdateNoteBlock(viewModel, note, null))
            }

            1 -> {
                val fragment = target as NotesListFragment
                // A note already in the trash is not trashed again; the user gets the delete
                // dialog instead, and no view-model task is launched.
                if (note.noteStatus == NoteStatus.TRASH) {
                    NoteDeleteDialog.show(fragment.parentFragmentManager, note)
                } else {
                    val viewModel = fragment.viewModel
                    // The trash block takes a list, so the single note is wrapped in a one-item
                    // list.
                    val notes = listOfItem(note)
                    viewModel.launchTask(block = MoveNotesToTrashBlock(viewModel, notes, null))
                    e0.a.a.g(fragment.G(), R.string.note_moved_to_trash, 0, 2)
                }
            }

            else -> throw NullPointerException()
        }
    }
}
