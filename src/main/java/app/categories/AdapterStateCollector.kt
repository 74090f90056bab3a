/*
 * Suspends collecting category items, calling the view model's item rebuild on every emission.
 */
package app.categories

import kotlinx.coroutines.flow.collect

class AdapterStateCollector(private val viewModel: CategoriesViewModel) {

    suspend fun collect() {
        viewModel.uiState.categoryItemsFlow.collect {
            viewModel.updateItems()
        }
    }

}
