/*
 * Zero-argument callback that delegates to the fragment's scrollToBottomIfNeeded on each call.
 */
package app.notes.list

class NotesListRefreshAction(private val fragment: NotesListFragment) : () -> Unit {
    override fun invoke() {
        fragment.scrollToBottomIfNeeded()
    }
}
