/*
 * Suspends while collecting notes, categories and selected category ids merged together, and
 * reloads the other categories whenever any of them emits.
 */
package app.categories2

import kotlinx.coroutines.flow.merge

class StateSubscriber(
	private val viewModel: CategoryPickerViewModel
) {
	suspend operator fun invoke() {
		merge(
			viewModel.noteService.notesFlow,
			viewModel.categoryService.getCategoryFlow(),
			viewModel.selectionCounts.categoryIdsFlow
		).collect {
			viewModel.loadOtherCategories()
		}
	}
}
