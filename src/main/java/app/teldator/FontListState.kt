/*
 * Holds the font picker's two lists, each kept in a MutableStateFlow for collectors and exposed as
 * a var delegated to that flow.
 */
package app.teldator

import app.flow.asPropertyDelegate
import app.format.font.FormatFontAdapterItem
import kotlinx.coroutines.flow.MutableStateFlow

class FontListState {

    val itemsFlow = MutableStateFlow<List<adapter.DelegateItem>>(emptyList())
    var items by itemsFlow.asPropertyDelegate()

    val formatFontItemsFlow = MutableStateFlow<List<FormatFontAdapterItem>>(emptyList())
    var formatFontItems by formatFontItemsFlow.asPropertyDelegate()

}
