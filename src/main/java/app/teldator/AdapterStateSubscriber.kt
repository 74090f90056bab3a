/*
 * On every emission of the font items flow, rebuilds items as a Fonts title row followed by
 * state.formatFontItems.
 */
package app.teldator

import app.items.TitleItem
import com.lornenix.maxnote.R

internal suspend fun TeldaTorViewModel.subscribeToAdapterState(): Nothing =
    state.formatFontItemsFlow.collect {
        state.items = buildList {
            add(TitleItem(id = 0L, textRes = R.string.fonts))
            addAll(state.formatFontItems)
        }
    }
