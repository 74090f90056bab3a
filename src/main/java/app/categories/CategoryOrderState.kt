package app.categories

import app.flow.FlowPropertyDelegate
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the category id order in a StateFlow, and the property reads and writes through it.
 */
class CategoryOrderState(categoriesOrder: List<Long>) {

    var version = 0

    /**
     * Top system inset of the list in pixels, set by the screen before its items are rebuilt.
     */
    var topInset = 0

    val categoriesOrderFlow = MutableStateFlow(categoriesOrder)
    private val categoriesOrderState = FlowPropertyDelegate(categoriesOrderFlow)
    var categoriesOrder: List<Long> by categoriesOrderState

}
