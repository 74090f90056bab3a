/*
 * Holds the dialog's color lists. The saved list lives in a StateFlow, and the delegated property
 * reads and writes that flow's value.
 */
package app.formatcolor

import app.flow.asPropertyDelegate
import app.ui.formatcolor.FormatColorAdapterItem as FormatColorItem
import kotlinx.coroutines.flow.MutableStateFlow

class FormatColorsState {

    val savedFormatColorItemsFlow = MutableStateFlow(emptyList<FormatColorItem>())
    var savedFormatColorItems by savedFormatColorItemsFlow.asPropertyDelegate()
    var formatColorItems: List<FormatColorItem> = emptyList()
}
