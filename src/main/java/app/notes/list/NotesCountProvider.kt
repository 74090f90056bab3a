package app.notes.list

/**
 * Reports the note count as the size of the adapter's current list.
 */
class NotesCountProvider(val fragment: NotesListFragment) : () -> Int {

    override fun invoke(): Int {
        return fragment.notesAdapter.currentList.size
    }

}
