/*
 * Reacts to each note status that the fragment's flow emits by reloading the list and bringing the
 * app bar and back handling in line with that status.
 */
package app.notes.list

import com.lornenix.maxnote.domain.NoteStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NoteStatusCollectorCoroutine(private val flow: Flow<NoteStatus>, private val fragment: NotesListFragment) {
    suspend fun collectStatus() {
        flow.collect(NoteStatusCollector(fragment))
    }

    internal class NoteStatusCollector(private val fragment: NotesListFragment): FlowCollector<NoteStatus> {
        override suspend fun emit(value: NoteStatus) {
            val status = (value as NoteStatus)
            // The list is reloaded for every value received, even when it repeats the previous
            // status.
            fragment.viewModel.updateNotesList()

            // Archive and trash close any open text search and categories search.
            if (status == NoteStatus.ARCHIVE || status == NoteStatus.TRASH) {
                if (fragment.isSearchActive) fragment.searchService.textSearchEnabled = false
                if (fragment.isNoteStatusFiltered) fragment.viewModel.viewState.categoriesSearchEnabled = false
            }

            fragment.appBarView.setListVisible(fragment.viewModel.currentListType(), true)

            // The delete-all-trash button is visible only while the status is TRASH.
            fragment.appBarView.setDeleteAllTrashButtonVisible(status == NoteStatus.TRASH)

            // Back press handling is refreshed last, after the filters and the app bar have
            // changed.
            fragment.backPressHandler.refresh()
        }
    }
}
