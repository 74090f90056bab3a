/*
 * Shows the search bar's nav badge exactly while the emitted AppUpdateVO is non-null, and hides it
 * when null arrives.
 */
package app.notes.list

import appupdate.AppUpdateVO
import kotlinx.coroutines.flow.FlowCollector

class NavBadgeHandler<T>(private val fragment: NotesListFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as AppUpdateVO?

        fragment.searchBar.navBadgeVisible = value != null
    }
}
