package app.categories2

import app.gradient.CategorySelectorViewModel
import kotlinx.coroutines.flow.merge

class AdapterStateSubscriber(
	private val viewModel: CategorySelectorViewModel
) {
	/**
	 * Both sources are state flows, so this suspends until cancelled and rebuilds on every
	 * emission from either list.
	 */
	suspend operator fun invoke() {
		merge(
			viewModel.listState.selectedCategoryItemsFlow,
			viewModel.listState.otherCategoryItemsFlow
		).collect {
			viewModel.rebuildItemLists()
		}
	}
}
