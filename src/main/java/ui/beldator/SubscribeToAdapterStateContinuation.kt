/*
 * Merges the nine item-state flows of the UI state into one and rebuilds the adapter items
 * whenever any of them emits.
 */
package ui.beldator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.merge

class SubscribeToAdapterStateContinuation(
    private val viewModel: BeldaTorViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until all merged flows complete or the calling coroutine is cancelled.
        merge(
            viewModel.uiState.titleItemsState,
            viewModel.uiState.editorItemsState,
            viewModel.uiState.checklistItemsState,
            viewModel.uiState.categoriesBoxItemsState,
            viewModel.uiState.imagesSettingsItemsState,
            viewModel.uiState.checklistSettingsItemsState,
            viewModel.uiState.audioItemsState,
            viewModel.uiState.imageItemsState,
            viewModel.uiState.fileItemsState
        ).collect {
            viewModel.buildAdapterItems()
        }
    }
}
