/*
 * Sets the empty-categories-search stub to VISIBLE each time the flow emits true and to GONE each
 * time it emits false, through a private FlowCollector that writes to the fragment's binding.
 */
package app.notes.list

import android.view.View
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EmptyCategoriesVisibilityCollector(
    private val flow: Flow<Boolean>,
    private val fragment: NotesListFragment,
) {
    suspend fun execute() {
        flow.collect(EmptyCategoriesVisibilitySetter(fragment))
    }

    private class EmptyCategoriesVisibilitySetter(
        private val fragment: NotesListFragment
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // GONE also frees the stub's layout space, unlike INVISIBLE.
            fragment.binding.emptyCategoriesSearchStub.root.visibility = if (value) View.VISIBLE else View.GONE
        }
    }
}
