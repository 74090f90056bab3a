/*
 * Handles a drag move between two adapter positions by reordering only the block of selected
 * categories. Both positions are mapped to indexes inside selectedCategoryItems, and that list is
 * rotated. The new id order is written to selectionCounts, and then the selected categories are
 * reloaded and the item lists rebuilt. It returns true only when the order actually changed.
 */
package app.categories2

import adapter.DelegateItem
import app.util2.rotateListElements
import category.CategoryAdapterItem

class MoveAdapterItemsFunction(private val viewModel: CategoryPickerViewModel) : (Int, Int) -> Boolean {
    override fun invoke(fromIndex: Int, toIndex: Int): Boolean {
        var result = false
        run {
            val adapterState = viewModel.listState
            val itemsCopy = adapterState.items
            // A position outside the item list, or a dragged item that is not a category, leaves
            // the run block early, so the result stays false.
            val whereFromItem = itemsCopy.getOrNull(fromIndex) ?: return@run
            val whereToItem = itemsCopy.getOrNull(toIndex) ?: return@run
            if (whereFromItem !is CategoryAdapterItem) return@run
            val selectedCategoryItems = adapterState.selectedCategoryItems
            val selectedItemsFromIndex = selectedCategoryItems.indexOf(whereFromItem)
            // A target outside the selected block is mapped to its offset, clamped into the block
            val selectedItemsToIndex =
              (if ((whereToItem is CategoryAdapterItem) && whereToItem in selectedCategoryItems) {
                  selectedCategoryItems.indexOf(whereToItem)
              } else {
                  // Example: if the selected block starts at item index 2 and the target sits at
                  // index 6, the offset is 4; with three selected items, coerceIn clamps it to 2,
                  // the last slot.
                  val selectedItemsStartIndex = itemsCopy.indexOf<DelegateItem?>(selectedCategoryItems.firstOrNull())
                  val whereToItemIndex = itemsCopy.indexOf(whereToItem)
                  whereToItemIndex - selectedItemsStartIndex
              }).coerceIn(0..selectedCategoryItems.lastIndex)
            if (selectedItemsFromIndex != selectedItemsToIndex) {
                val selectedCategoryItemsCopy = selectedCategoryItems.toMutableList()
                rotateListElements(selectedItemsFromIndex, selectedItemsToIndex, selectedCategoryItemsCopy)
                val categoryIds = selectedCategoryItemsCopy.map { it.category.id }
                with(viewModel) {
                    // The ids are stored before loadSelectedCategories and rebuildItemLists run,
                    // so both are called after the new order is in place.
                    selectionCounts.categoryIds = categoryIds
                    loadSelectedCategories()
                    rebuildItemLists()
                }
                result = true
            }
        }
        return result
    }
}
