/*
 * Returns true while the fragment's search is active or its view model reports an archive-or-trash
 * filter.
 */
package app.notes.list

private class CategoriesSearchAvailableGetter(private val fragment: NotesListFragment): () -> Boolean {
    override fun invoke(): Boolean {
        return fragment.isSearchActive || fragment.viewModel.isArchiveOrTrashFilter()
    }
}
