/*
 * Suspends while collecting the flow into a new SelectionHandler for the fragment until the flow
 * completes.
 */
package app.notes.list

import kotlinx.coroutines.flow.Flow

class SelectionCollector(private val flow: Flow<Any?>, private val fragment: NotesListFragment) {

    suspend fun collect() {
        flow.collect(SelectionHandler(fragment))
    }

}
