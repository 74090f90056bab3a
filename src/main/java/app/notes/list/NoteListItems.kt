/*
 * Keeps five list states for the notes screen, and each one starts as an empty list. Four hold
 * generic delegate items and one holds note adapter items, so lists cannot be assigned across
 * those types.
 */
package app.notes.list

import adapter.DelegateItem
import app.flow.FlowPropertyDelegate
import kotlinx.coroutines.flow.MutableStateFlow
import app.notes.adapter.NoteAdapterItem

class NoteListItems {
    // Each list is exposed as a property backed by its state flow
    val itemsFlow = MutableStateFlow(emptyList<DelegateItem>())
    var items: List<DelegateItem> by FlowPropertyDelegate(itemsFlow)

    /**
     * MutableStateFlow skips emission when a new value equals the current one, so setting an equal
     * list does not notify collectors.
     */
    val noteItemsChanges = MutableStateFlow(emptyList<NoteAdapterItem>())
    var noteItems: List<NoteAdapterItem> by FlowPropertyDelegate(noteItemsChanges)

    val categoriesSearchFlow = MutableStateFlow(emptyList<DelegateItem>())
    var categoriesSearchItems: List<DelegateItem> by FlowPropertyDelegate(categoriesSearchFlow)

    val syviTiaFlow = MutableStateFlow(emptyList<DelegateItem>())
    var syviTiaItems: List<DelegateItem> by FlowPropertyDelegate(syviTiaFlow)

    val categorySmallFlow = MutableStateFlow(emptyList<DelegateItem>())
    var categorySmallItems: List<DelegateItem> by FlowPropertyDelegate(categorySmallFlow)
}
