package app.notes.list

import app.callbacks.hideKeyboard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

/**
 * Reacts to each Boolean view-state emission by adjusting the view model's load flags and the top
 * bar. It then rebuilds the notes list and refreshes back-press handling.
 */
class ViewStateUpdateJob(
    val flow: Flow<Boolean>,
    val fragment: NotesListFragment,
) {

    suspend fun run() {
        flow.collect {
            val viewModel = fragment.viewModel
            if (it) {
                viewModel.refreshWhenActiveJobActive = false
                // Progress shows only while an initial load is pending. The false branch sets that
                // flag.
                if (viewModel.initialLoadPending) fragment.topBar.isProgressVisible = true
                if (viewModel.isArchiveFilter() || viewModel.isTrashFilter()) fragment.refreshEmptyState()
            } else {
                hideKeyboard(fragment.binding.root)
                viewModel.initialLoadPending = true
            }

            // Runs for both values, so the top bar is enabled only while the state is true.
            fragment.topBar.setEnabled(it, true)
            fragment.topBar.setHasContent(viewModel.isArchiveOrTrashFilter(), true)
            viewModel.updateNotesList()
            fragment.backPressHandler.refresh()
        }
    }

}
