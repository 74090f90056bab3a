/*
 * Collects the flow until it completes or the coroutine is cancelled, and shows or hides the
 * fragment's rate-app view on each Boolean it emits.
 */
package app.navigation

import app.navigation.NotesListFragment as NavigationSheetFragment
import androidx.core.view.isVisible
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun NavigationSheetFragment.initRateApp(
    showRateAppFlow: Flow<Boolean>
) {
    showRateAppFlow.collect(RateAppVisibilityCollector(this))
}

private class RateAppVisibilityCollector(
    private val fragment: NavigationSheetFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.viewRateApp.root.isVisible = value
    }
}
