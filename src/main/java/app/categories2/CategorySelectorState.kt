/*
 * Holds the category picker's list state as three state flows: the full adapter item list, the
 * selected category items and the other items. Each flow is paired with a property backed by it.
 */
package app.categories2

import app.flow.FlowPropertyDelegate
import kotlinx.coroutines.flow.MutableStateFlow
import adapter.DelegateItem as AdapterItem
import category.CategoryAdapterItem

class CategorySelectorState {
	val itemsFlow = MutableStateFlow(emptyList<AdapterItem>())
	var items by FlowPropertyDelegate(itemsFlow)

	val selectedCategoryItemsFlow = MutableStateFlow(emptyList<CategoryAdapterItem>())
	var selectedCategoryItems by FlowPropertyDelegate(selectedCategoryItemsFlow)

	/**
	 * Typed as general adapter items, unlike the selected list, so this list is not limited to
	 * category items.
	 */
	val otherCategoryItemsFlow = MutableStateFlow(emptyList<AdapterItem>())
	var otherCategoryItems by FlowPropertyDelegate(otherCategoryItemsFlow)
}
