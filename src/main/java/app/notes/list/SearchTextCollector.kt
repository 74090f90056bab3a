/*
 * Suspends while collecting the flow into a new SearchTextHandler for the fragment until the flow
 * completes.
 */
package app.notes.list

import kotlinx.coroutines.flow.Flow

class SearchTextCollector(private val flow: Flow<Any?>, private val fragment: NotesListFragment) {

    suspend fun collect() {
        flow.collect(SearchTextHandler(fragment))
    }

}
