/*
 * Suspends while collecting the flow into a SearchVisibleCollector for this fragment, until the
 * flow completes or the coroutine is cancelled.
 */
package app.notes.list

import kotlinx.coroutines.flow.Flow

suspend fun NotesListFragment.collectCategoriesSearchVisible(flow: Flow<Boolean>) {
    flow.collect(SearchVisibleCollector(this))
}
