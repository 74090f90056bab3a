package app.notes.list

import fuzzysearch.ToggleState
import kotlinx.coroutines.flow.FlowCollector

class NavEnabledHandler<T>(private val fragment: NotesListFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a ToggleState throws ClassCastException.
        value as ToggleState

        fragment.appBar().updateFuzzySearchButton(fuzzySearchEnabled = value.isEnabled, animate = true)
    }
}
