/*
 * For each emitted String, rebuilds the notes list if a search is active, then passes the text to
 * the search bar's setSearchTextIfDifferent.
 */
package app.notes.list

import kotlinx.coroutines.flow.FlowCollector

class SearchTextHandler<T>(private val fragment: NotesListFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as String

        if (fragment.isSearchActive) {
            fragment.viewModel.updateNotesList()
        }
        fragment.searchBar.setSearchTextIfDifferent(value)
    }
}
