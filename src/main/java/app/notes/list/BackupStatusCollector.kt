/*
 * Suspends while collecting the flow into a new BackupStatusHandler for the fragment until the
 * flow completes.
 */
package app.notes.list

import kotlinx.coroutines.flow.Flow

class BackupStatusCollector(private val flow: Flow<Any?>, private val fragment: NotesListFragment) {

    suspend fun collect() {
        flow.collect(BackupStatusHandler(fragment))
    }

}
