/*
 * Keeps two DelegateItem lists, each in its own MutableStateFlow that starts as an empty list, and
 * declares a delegated property over each flow.
 */
package app.categories

import app.flow.FlowPropertyDelegate
import adapter.DelegateItem
import kotlinx.coroutines.flow.MutableStateFlow

class ItemsStore {
    val itemsFlow: MutableStateFlow<List<DelegateItem>> = MutableStateFlow(emptyList())
    var items by FlowPropertyDelegate(flow = itemsFlow)

    val categoryItemsFlow: MutableStateFlow<List<DelegateItem>> = MutableStateFlow(emptyList())
    var categoryItems by FlowPropertyDelegate(flow = categoryItemsFlow)
}
