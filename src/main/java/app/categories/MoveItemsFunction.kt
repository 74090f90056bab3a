/*
 * Serves as the drag move callback: both adapter positions are mapped to indexes in the
 * category-only list, the dragged category is moved there, and the order is saved and both item
 * lists are refreshed. It returns true only when the order changed.
 */
package app.categories

import adapter.DelegateItem
import app.util2.rotateListElements
import category.CategoryAdapterItem

internal class MoveItemsFunction(
    private val categoriesViewModel: CategoriesViewModel,
) : (Int, Int) -> Boolean {
    override operator fun invoke(positionA: Int, positionB: Int): Boolean {
        return moveCategories(
            positionA,
            positionB,
            categoriesViewModel.uiState,
            categoriesViewModel::saveSortedCategoryIds,
            categoriesViewModel::updateItems,
            categoriesViewModel::updateCategoryItems,
        )
    }

    private fun moveCategories(
        positionA: Int,
        positionB: Int,
        state: ItemsStore,
        saveOrder: (List<DelegateItem>) -> Unit,
        updateItems: () -> Unit,
        updateCategoryItems: () -> Unit
    ): Boolean {
        val items = state.items
        val draggedItem = items.getOrNull(positionA)
        val itemA = items.getOrNull(positionB)
        // Nothing moves when either position is out of range or the dragged item is not a
        // category.
        if (draggedItem == null || itemA == null || draggedItem !is CategoryAdapterItem) return false
        val categories = state.categoryItems
        val categoryDraggedIndex = categories.indexOf(draggedItem)
        // A target outside the categories is offset by the first category's position and clamped,
        // e.g. with items [header, c0, c1, c2], dropping c2 on the header gives 0 − 1 = −1,
        // clamped to 0.
        val categoryIndexA = if (itemA !is CategoryAdapterItem || !categories.contains(itemA)) {
            val categoryItemsOffset = items.indexOf(categories.first())
            (items.indexOf(itemA) - categoryItemsOffset).coerceIn(0..categories.lastIndex)
        } else {
            categories.indexOf(itemA)
        }
        if (categoryDraggedIndex == categoryIndexA) return false
        val categoriesUpdated = categories.toMutableList().apply {
            rotateListElements(categoryDraggedIndex, categoryIndexA, this)
        }
        // The order is saved before both refreshes, so the rebuilt lists use the new order.
        saveOrder(categoriesUpdated)
        updateCategoryItems()
        updateItems()
        return true
    }
}
