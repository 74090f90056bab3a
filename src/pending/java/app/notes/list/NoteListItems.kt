package app.notes.list

import androidx.datastore.preferences.protobuf.j1_2
import flows.changesFlow
import flows.stateFlowOf
import app.notes.adapter.NoteAdapterItem
import app.flow.ObservableDelegate

/**
 * Holds the adapter and category chip lists. Writers assign the properties, and observers collect
 * the matching flows.
 */
class NoteListItems {
    // Each list is exposed as a property backed by its state flow
    val itemsFlow = stateFlowOf(emptyList<NoteAdapterItem>())
    var items: List<NoteAdapterItem> by j1_2.G(itemsFlow, null, 6)

    /**
     * Unlike the other lists, noteItems has no state flow. Each assignment is published through
     * noteItemsChanges.
     */
    val noteItemsChanges = changesFlow<List<NoteAdapterItem>>()
    var noteItems: List<NoteAdapterItem> by ObservableDelegate(changes = noteItemsChanges)

    val categoriesSearchFlow = stateFlowOf(emptyList<CategoryChipData>())
    var categoriesSearchItems: List<CategoryChipData> by j1_2.G(categoriesSearchFlow, null, 6)

    val syviTiaFlow = stateFlowOf(emptyList<CategoryChipData>())
    var syviTiaItems: List<CategoryChipData> by j1_2.G(syviTiaFlow, null, 6)

    val categorySmallFlow = stateFlowOf(emptyList<CategoryChipData>())
    var categorySmallItems: List<CategoryChipData> by j1_2.G(categorySmallFlow, null, 6)
}
