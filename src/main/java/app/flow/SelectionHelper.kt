/*
 * Keeps the current selection in a MutableStateFlow and reads and writes it through a delegated
 * property. Every write reaches collectors of selectedItemsFlow. hasSelectionFlow emits only when
 * the set turns from empty to non-empty or back.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class SelectionHelper<ITEM> {
    val selectedItemsFlow = MutableStateFlow<Set<ITEM>>(emptySet())
    private val selectedItemsDelegate = FlowPropertyDelegate(selectedItemsFlow)
    var selectedItems: Set<ITEM> by selectedItemsDelegate
        private set
    val hasSelectionFlow: Flow<Boolean> =
        selectedItemsFlow
            .map { it.isNotEmpty() }
            .distinctUntilChanged()

    // Items are identified by Long ids while the set keeps the generic item type
    @Suppress("UNCHECKED_CAST")
    fun toggleItem(item: Long) {
        // Adds the id when absent and removes it when present, e.g. {1, 2} toggling 2 gives {1}.
        selectedItems =
            if (!isSelected(item)) selectedItems + item as ITEM
            else selectedItems - item as ITEM
    }

    fun hasSelectedItems() = selectedItems.isNotEmpty()

    @Suppress("UNCHECKED_CAST")
    fun isSelected(item: Long) = (item as ITEM) in selectedItems

    fun selectItems(items: Set<ITEM>) {
        // toSet builds a new set, so later changes to a mutable set passed in do not alter the
        // selection.
        selectedItems = items.toSet()
    }
}
