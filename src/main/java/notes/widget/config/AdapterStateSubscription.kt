/*
 * Suspends while mirroring each category item change into the store's items list.
 */
package notes.widget.config

suspend fun AdapterStateSubscription(viewModel: NotesListWidgetConfigurationViewModel) {
    viewModel.itemStore.categoryItemsState.collect(
        AdapterItemsUpdater(viewModel)
    )
}
