/*
 * An action that asks the fragment to reload its notes when invoked.
 */
package app.notes.list

private class ReloadNotesAction(private val fragment: NotesListFragment) : () -> Unit {
    override fun invoke() {
        fragment.reloadNotes()
    }
}
