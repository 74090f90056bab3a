/*
 * Collects a Boolean flow and shows or hides the fragment's empty-archive stub to match each
 * value.
 */
package app.notes.list

import android.view.View
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

internal class EmptyArchiveVisibilityJob(
    val flow: Flow<Boolean>,
    val fragment: NotesListFragment,
) {

    suspend fun run() {
        // Suspends until the flow ends. False maps to GONE, so a hidden stub takes no layout
        // space.
        flow.collect { visible ->
            fragment.binding.emptyArchiveStub.root.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
