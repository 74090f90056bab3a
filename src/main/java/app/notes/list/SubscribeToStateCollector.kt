package app.notes.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Launches four collectors in the given scope that rebuild view-model lists whenever their source
 * flow emits. Note changes rebuild the notes list, and the category lists too once initial loading
 * has started. Category changes prune collapsed ids, then rebuild both. Font and search state
 * rebuild only the notes list.
 */
class SubscribeToStateCollector(val viewModel: NotesListViewModel) {

    fun subscribeToState(scope: CoroutineScope) {
        scope.launch {
            viewModel.noteService.notesFlow.collect {
                viewModel.updateNotesList()

                if (viewModel.isInitialLoadStarted) {
                    viewModel.updateCategoryLists()
                }

            }
        }
        scope.launch {
            viewModel.categoryService.categoryFlow.collect {
                // Remove stored ids whose category no longer exists
                val activeStorage = viewModel.collapsedCategoryIds
                // The loop walks the collection read at its start. Each removal assigns a new
                // value without disturbing that walk.
                for (id in activeStorage.value) {
                    if (viewModel.categoryService.getCategories().none { it.id == id }) {
                        activeStorage.value = activeStorage.value - id
                    }
                }
                viewModel.updateCategoryLists()
                viewModel.updateNotesList()
            }
        }
        scope.launch {
            viewModel.fontLoadingManager.isFontsLoadedFlow.collect { viewModel.updateNotesList() }
        }

        scope.launch {
            viewModel.fuzzySearchService.stateFlow.collect { viewModel.updateNotesList() }
        }
    }

}
