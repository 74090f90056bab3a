/*
 * Handles a tapped small category item by toggling its id in the view model's
 * collapsedCategoryIds.
 */
package app.notes.list

import app.category.ui.CategorySmallAdapterItem

internal class NoteSelectionHandler(
    private val fragment: NotesListFragment
) : (CategorySmallAdapterItem) -> Unit {

    override fun invoke(adapterItem: CategorySmallAdapterItem) {
        fragment.viewModel.collapsedCategoryIds.toggle(adapterItem.id)
    }
}
