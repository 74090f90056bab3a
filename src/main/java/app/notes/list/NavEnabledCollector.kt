/*
 * Suspends while collecting the flow into a new NavEnabledHandler for the fragment until the flow
 * completes.
 */
package app.notes.list

import kotlinx.coroutines.flow.Flow

class NavEnabledCollector(private val flow: Flow<Any?>, private val fragment: NotesListFragment) {

    suspend fun collect() {
        flow.collect(NavEnabledHandler(fragment))
    }

}
