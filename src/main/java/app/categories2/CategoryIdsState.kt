/*
 * Keeps the selected category id list in a state flow, with categoryIds as a property backed by
 * that flow, plus an id-to-position map.
 */
package app.categories2

import app.flow.FlowPropertyDelegate
import kotlinx.coroutines.flow.MutableStateFlow

class CategoryIdsState {
	val categoryIdsFlow = MutableStateFlow(emptyList<Long>())
	var positionsById: Map<Long, Int> = emptyMap()
	var categoryIds by FlowPropertyDelegate(categoryIdsFlow)
}
