package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * A selection of ids that observers collect: [flow] emits every new set, [hasSelectionFlow] only
 * the changes between empty and non-empty.
 */
class SelectionSet<T> {
    val flow = MutableStateFlow<Set<T>>(emptySet())

    var value: Set<T> by FlowPropertyDelegate(flow)

    val hasSelectionFlow: Flow<Boolean> = flow.map { it.isNotEmpty() }.distinctUntilChanged()

    fun isSelected(id: T): Boolean = id in value

    fun hasSelection(): Boolean = value.isNotEmpty()

    /**
     * Adds the id when absent and removes it when present.
     */
    fun toggle(id: T) {
        value = if (id in value) value - id else value + id
    }
}
