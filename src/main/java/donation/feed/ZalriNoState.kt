package donation.feed

import app.core.TimerRepository
import app.flow.FlowPropertyDelegate
import app.zalrino.ZalriNoItemAdapterItem
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The read mark of the donation feed: items bought after its timestamp are new.
 */
class FeedStatus(val unreadZalriNoService: TimerRepository)

/**
 * The loaded feed items and the rows built from them for the list.
 */
class ZalriNoState {
    var zalriNoItems: List<ZalriNoItemAdapterItem> = emptyList()

    val itemsFlow = MutableStateFlow<List<Any>>(emptyList())
    var items by FlowPropertyDelegate(itemsFlow)
}
