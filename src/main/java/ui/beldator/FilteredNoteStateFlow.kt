/*
 * Wraps the category state without holding any state of its own, so collecting this flow collects
 * the upstream StateFlow. Like that StateFlow, it never completes.
 */
package ui.beldator

import com.lornenix.maxnote.domain.Category
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

// Passes on only non-empty category lists
class FilteredNoteStateFlow(upstream: MutableStateFlow<List<Category>>) : Flow<List<Category>> {
    private val upstream: Flow<List<Category>> = upstream

    override suspend fun collect(collector: FlowCollector<List<Category>>) {
        upstream.collect { list ->
            if (list.isNotEmpty()) {
                collector.emit(list)
            }
        }
    }
}
