package app.categories.icon

import delegates.flowProperty
import kotlinx.coroutines.flow.MutableStateFlow

class IconItemsHolder {
    /**
     * Starts empty, so a collector gets an empty list before any items are set.
     */
    val itemsFlow = MutableStateFlow<List<Any>>(emptyList())
    var items: List<Any> by flowProperty(itemsFlow)
}
