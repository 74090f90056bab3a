/*
 * Suspends while collecting the flow, and sets the visibility of the fragment's rate-update view
 * from each emitted Boolean until it completes or is cancelled.
 */
package app.navigation

import app.navigation.NotesListFragment as NavigationSheetFragment
import androidx.core.view.isVisible
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun NavigationSheetFragment.initRateUpdate(
    showRateUpdateFlow: Flow<Boolean>
) {
    showRateUpdateFlow.collect(RateUpdateVisibilityCollector(this))
}

private class RateUpdateVisibilityCollector(
    private val fragment: NavigationSheetFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.viewRateUpdate.root.isVisible = value
    }
}
