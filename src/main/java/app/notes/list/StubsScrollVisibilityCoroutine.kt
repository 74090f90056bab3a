/*
 * Shows or hides the stubs scroll view from a Boolean flow: true makes it visible, and false sets
 * it to GONE so it takes no layout space.
 */
package app.notes.list

import android.view.View
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StubsScrollVisibilityCoroutine(private val flow: Flow<Boolean>, private val fragment: NotesListFragment) {
    /**
     * Suspends until the flow ends or the caller's coroutine is cancelled.
     */
    suspend fun collectVisibility() {
        flow.collect(StubsScrollVisibilityCollector(fragment))
    }

    internal class StubsScrollVisibilityCollector(private val fragment: NotesListFragment): FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) { fragment.binding.stubsScrollView.visibility = if (value) View.VISIBLE else View.GONE }
    }
}
