package app.formatcolor

import app.flow.asProperty
import app.ui.formatcolor.FormatColorItem
import kotlinx.coroutines.flow.MutableStateFlow

class FormatColorsState {

    val savedFormatColorItemsFlow = MutableStateFlow(emptyList<FormatColorItem>())
    /**
     * Delegated through savedFormatColorItemsFlow rather than kept in a field of its own.
     */
    var savedFormatColorItems by savedFormatColorItemsFlow.asProperty()
    var formatColorItems: List<FormatColorItem> = emptyList()
}
