/*
 * Passes each emitted FuzzySearchState's isEnabled flag to the search bar's fuzzy search button,
 * always with true as the second argument.
 */
package app.notes.list

import fuzzysearch.FuzzySearchState
import kotlinx.coroutines.flow.FlowCollector

class NavEnabledHandler<T>(private val fragment: NotesListFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as FuzzySearchState

        fragment.searchBar.updateFuzzySearchButton(value.isEnabled, true)
    }
}
