/*
 * Rebuilds the view model's adapter items on each emitted list, ignoring the list's content.
 */
package ui.beldator

import kotlinx.coroutines.flow.FlowCollector

class AdapterStateCollector(
    private val viewModel: BeldaTorViewModel
) : FlowCollector<List<Any>> {
    override suspend fun emit(value: List<Any>) {
        viewModel.buildAdapterItems()
    }
}
