/*
 * Collects category item lists and, on each emission, replaces the store's items with a fresh copy
 * of categoryItems.
 */
package notes.widget.config

import adapter.DelegateItem
import kotlinx.coroutines.flow.FlowCollector

class AdapterItemsUpdater(private val viewModel: NotesListWidgetConfigurationViewModel) :
    FlowCollector<List<DelegateItem>> {
    /**
     * The emitted value is not read; the copy comes from the store itself.
     */
    override suspend fun emit(value: List<DelegateItem>) {
        viewModel.itemStore.run {
            items = ArrayList<DelegateItem>().also {
                it.addAll(categoryItems)
            }
        }
    }
}
