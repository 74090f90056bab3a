/*
 * Keeps the search filter's text-search switch and query text in MutableStateFlows that callers
 * can collect, with matching var properties whose reads and writes go through FlowPropertyDelegate
 * on the same flows.
 */
package app.search2

import app.flow.FlowPropertyDelegate
import kotlinx.coroutines.flow.MutableStateFlow

class SearchFilterState {
    val textSearchEnabledState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val textSearchEnabledProperty = FlowPropertyDelegate(textSearchEnabledState)
    var isTextSearchEnabled: Boolean by textSearchEnabledProperty

    val searchTextState: MutableStateFlow<String> = MutableStateFlow("")
    private val searchTextProperty = FlowPropertyDelegate(searchTextState)
    var searchText: String by searchTextProperty
}
