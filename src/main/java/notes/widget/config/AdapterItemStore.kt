/*
 * Holds two adapter item lists as properties delegated to wrapped state values; only the category
 * list's state is public, so it can be collected.
 */
package notes.widget.config

import adapter.DelegateItem
import app.flow.FlowPropertyDelegate
import app.util2.AppUtils

class AdapterItemStore {
    private val itemsState = AppUtils.wrapOptional(emptyList<DelegateItem>())
    var items by FlowPropertyDelegate(itemsState)

    val categoryItemsState = AppUtils.wrapOptional(emptyList<DelegateItem>())
    var categoryItems by FlowPropertyDelegate(categoryItemsState)
}
