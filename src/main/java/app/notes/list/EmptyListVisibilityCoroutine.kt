/*
 * Drives the empty-list placeholder from a Boolean flow: each true value shows the stub root, and
 * each false value sets it to GONE so it takes no layout space.
 */
package app.notes.list

import android.view.View
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EmptyListVisibilityCoroutine(private val flow: Flow<Boolean>, private val fragment: NotesListFragment) {
    /**
     * Suspends for as long as the flow emits, and cancelling the caller's coroutine stops it.
     */
    suspend fun collectVisibility() {
        flow.collect(EmptyListVisibilityCollector(fragment))
    }

    internal class EmptyListVisibilityCollector(private val fragment: NotesListFragment): FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) { fragment.binding.emptyListStub.root.visibility = if (value) View.VISIBLE else View.GONE }
    }
}
