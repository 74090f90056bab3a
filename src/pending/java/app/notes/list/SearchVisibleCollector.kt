/*
 * Handles each categories-search visibility value. On true, it refreshes the category lists,
 * resets an archive or trash filter, and clears isScrollEventAfterRotate. On every value, it
 * updates the binding, the notes list and the back-press handler.
 */
package app.notes.list

import kotlinx.coroutines.flow.FlowCollector

class SearchVisibleCollector(
    private val fragment: NotesListFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.viewModel.updateCategoryLists()
            if (fragment.viewModel.isArchiveFilter() || fragment.viewModel.isTrashFilter()) {
                fragment.resetNotesFilter()
            }
            fragment.viewModel.isScrollEventAfterRotate = false
        }
        fragment.binding.setCategoriesSearchVisible(value)
        fragment.viewModel.updateNotesList()
        fragment.backPressHandler.update()
    }
}
