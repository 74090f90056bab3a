/*
 * Suspends while collecting the flow with a TintCollector built from the fragment until the flow
 * completes.
 */
package app.notes.list

import kotlinx.coroutines.flow.Flow

class NotesListCollector12(private val flow: Flow<Any?>, private val fragment: NotesListFragment) {

    suspend fun collect() {
        flow.collect(TintCollector(fragment))
    }

}
