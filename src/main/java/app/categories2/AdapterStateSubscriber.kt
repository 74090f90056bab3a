/*
 * Suspends while collecting the selected and other category item flows merged together, and
 * rebuilds the view model's item lists on every emission from either.
 */
package app.categories2

import kotlinx.coroutines.flow.merge

class AdapterStateSubscriber(
	private val viewModel: CategoryPickerViewModel
) {
	suspend operator fun invoke() {
		merge(
			viewModel.listState.selectedCategoryItemsFlow,
			viewModel.listState.otherCategoryItemsFlow
		).collect {
			viewModel.rebuildItemLists()
		}
	}
}
