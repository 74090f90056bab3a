package app.categories

import app.flow.FlowPropertyDelegate
import builders.mutableFlowOf
import flow.MutableFlow

class ItemsStore {
    /**
     * Both flows start with an empty list rather than null.
     */
    val itemsFlow: MutableFlow<List<Any>> = mutableFlowOf(emptyList())
    val items by FlowPropertyDelegate(flow = itemsFlow)

    val categoryItemsFlow: MutableFlow<List<Any>> = mutableFlowOf(emptyList())
    val categoryItems by FlowPropertyDelegate(flow = categoryItemsFlow)
}
