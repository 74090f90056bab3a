/*
 * Rebuilds the view model's category items on every category emission from the repository.
 */
package notes.widget.config

suspend fun StateSubscription(viewModel: NotesListWidgetConfigurationViewModel) {
    viewModel.categoryService.categoryFlow.collect(CategoriesStateCollector(viewModel))
}
