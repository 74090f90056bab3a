/*
 * On each emitted set, rebuilds the category lists and then the notes list, but only while the
 * view model reports an archive or trash filter.
 */
package app.notes.list

import kotlinx.coroutines.flow.FlowCollector

class SelectionHandler<T>(private val fragment: NotesListFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as Set<*>

        if (fragment.viewModel.isArchiveOrTrashFilter()) {
            fragment.viewModel.updateCategoryLists()
            fragment.viewModel.updateNotesList()
        }
    }
}
