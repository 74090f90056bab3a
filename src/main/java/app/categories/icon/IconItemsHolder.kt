/*
 * Holds the icon grid's items in a state flow, exposing them through a property delegated to that
 * flow.
 */
package app.categories.icon

import adapter.DelegateItem
import app.flow.FlowPropertyDelegate
import kotlinx.coroutines.flow.MutableStateFlow

class IconItemsHolder {
    val itemsFlow = MutableStateFlow<List<DelegateItem>>(emptyList())
    var items: List<DelegateItem> by FlowPropertyDelegate(itemsFlow)
}
