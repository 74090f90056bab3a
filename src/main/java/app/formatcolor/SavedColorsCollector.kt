/*
 * Turns each emitted list of saved colors into adapter items and stores them in the view model's
 * state, which pushes them to savedFormatColorItemsFlow.
 */
package app.formatcolor

import app.ui.formatcolor.FormatColorAdapterItem as FormatColorItem
import com.lornenix.maxnote.service.format.color.FormatColor
import kotlinx.coroutines.flow.FlowCollector

class SavedColorsCollector(
    private val viewModel: FormatColorsViewModel
) : FlowCollector<List<FormatColor>> {

    override suspend fun emit(value: List<FormatColor>) = viewModel.run {
        // An item is selected when its color equals selectedColorId. A null id selects nothing,
        // and several saved entries with the same color would all be marked.
        state.savedFormatColorItems = value.map<FormatColor, FormatColorItem> { formatColor ->
            FormatColorItem(
                id = formatColor.id,
                color = formatColor.color,
                isSelected = formatColor.color == selectedColorId,
                formatColor = formatColor
            )
        }
    }
}
