package app.donate2

import app.donate.DonateAdapterItem
import app.flow.FlowPropertyDelegate
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The donate screen's list: the donate items from the billing service, and the rows built from
 * them (headers, items, margin and info) that the list shows.
 */
class BeldaTorViewState {
    val itemsFlow = MutableStateFlow<List<DonateAdapterItem>>(emptyList())
    var donateItems by FlowPropertyDelegate(itemsFlow)

    val rowsFlow = MutableStateFlow<List<Any>>(emptyList())
    var items by FlowPropertyDelegate(rowsFlow)
}
