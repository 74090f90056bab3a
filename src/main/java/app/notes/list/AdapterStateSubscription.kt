/*
 * Starts collectors in the scope that rebuild adapter items on each noteItemsChanges emission and
 * update visible notes on syviTiaFlow or categoriesSearchExpandedFlow emissions, then builds
 * adapter items once on the main dispatcher.
 */
package app.notes.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AdapterStateSubscription(private val viewModel: NotesListViewModel) {
    suspend fun execute(scope: CoroutineScope) {
        scope.launch {
            viewModel.state.noteItemsChanges.collect { viewModel.buildAdapterItems() }
        }

        scope.launch {
            viewModel.state.syviTiaFlow.collect { viewModel.updateVisibleNotes() }
        }
        scope.launch {
            viewModel.viewState.categoriesSearchExpandedFlow.collect { viewModel.updateVisibleNotes() }
        }

        // launch does not suspend, so this first build runs right after the collectors start.
        withContext(Dispatchers.Main.immediate) {
            viewModel.buildAdapterItems()
        }
    }
}
