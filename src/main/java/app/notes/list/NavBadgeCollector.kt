/*
 * Suspends while collecting the flow into a new NavBadgeHandler for the fragment until the flow
 * completes.
 */
package app.notes.list

import kotlinx.coroutines.flow.Flow

class NavBadgeCollector(private val flow: Flow<Any?>, private val fragment: NotesListFragment) {

    suspend fun collect() {
        flow.collect(NavBadgeHandler(fragment))
    }

}
