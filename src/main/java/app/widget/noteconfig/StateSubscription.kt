/*
 * Recomputes the widget's note items whenever notes, categories, search text or fuzzy search
 * settings emit. Each source is collected in its own coroutine in the given scope.
 */
package app.widget.noteconfig

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StateSubscription(private val scope: CoroutineScope, private val viewModel: NoteWidgetViewModel) {

    /**
     * Call this once, because each call launches four more collectors that run until the scope is
     * cancelled.
     */
    fun subscribe() {
        scope.launch {
            viewModel.noteService.notesFlow.collect {
                refreshData()
            }
        }
        scope.launch {
            viewModel.categoryService.categoryFlow.collect {
                refreshData()
            }
        }
        scope.launch {
            viewModel.searchService.searchTextState.collect {
                refreshData()
            }
        }
        scope.launch {
            viewModel.fuzzySearchService.stateFlow.collect {
                refreshData()
            }
        }
    }

    private fun refreshData() {
        viewModel.refreshNoteItems()
    }

}
