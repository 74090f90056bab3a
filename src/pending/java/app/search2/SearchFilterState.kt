package app.search2

import androidx.datastore.preferences.protobuf.j1_2
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the search filter values, each in a MutableStateFlow; text search starts off and the query
 * starts empty.
 */
class SearchFilterState {
    private val textSearchEnabledState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val textSearchEnabledProperty = j1_2.G(textSearchEnabledState, null, 6)
    var isTextSearchEnabled: Boolean by textSearchEnabledProperty

    private val searchTextState: MutableStateFlow<String> = MutableStateFlow("")
    private val searchTextProperty = j1_2.G(searchTextState, null, 6)
    var searchText: String by searchTextProperty
}
