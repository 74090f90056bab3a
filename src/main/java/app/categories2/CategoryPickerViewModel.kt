/*
 * Builds the rows of a category picker that splits categories into a selected group and an other
 * group. loadOtherCategories first runs loadSelectedCategories. Both filter
 * categoryService.getCategories() against selectionCounts.categoryIds and store the matches in
 * listState as CategoryAdapterItem lists. rebuildItemLists reads those two lists and writes the
 * combined list into listState.items, so it must run after the loads to show current data.
 */
package app.categories2

import adapter.DelegateItem
import app.bubble.HeaderBubbleItem
import app.database2.TutorialPrefs
import app.editcategory.AdapterItem
import app.note.NoteService
import app.ui.margin.MarginItem
import categories.CategoryRepository
import category.CategoryAdapterItem
import com.lornenix.maxnote.R
import com.lornenix.maxnote.domain.Category
import com.lornenix.maxnote.domain.getSortedCategories
import app.ui.hint.TapHintItem as InfoHintItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import viewmodel.CoroutineViewModel

class CategoryPickerViewModel(
    val noteService: NoteService,
    val tutorialPrefs: TutorialPrefs,
    val categoryService: CategoryRepository,
) : CoroutineViewModel() {

    /**
     * Main.immediate runs work at once when already on the main thread instead of posting it, and
     * dispatcher hands out this one instance.
     */
    private val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main.immediate
    val selectionCounts = CategoryIdsState()
    val listState = CategorySelectorState()

    override val dispatcher: MainCoroutineDispatcher get() = mainDispatcher

    /**
     * Sorts with getSortedCategories keyed by selectedIds, then maps each category to an item.
     * notesCount comes from selectionCounts.positionsById and is 0 when the id is absent.
     * isDefault compares against the default category id, which is fetched once per category.
     */
    fun buildCategoryItems(
        categories: ArrayList<Category>,
        selectedIds: List<Long>,
        isPickerMode: Boolean,
    ): ArrayList<CategoryAdapterItem> {
        return categories.getSortedCategories(selectedIds)
            .map { category ->
                CategoryAdapterItem(
                    category = category,
                    notesCount = selectionCounts.positionsById[category.id] ?: 0,
                    isMovingEnabled = isPickerMode,
                    isDefault = category.isDefault(categoryService.getDefaultCategoryId())
                )
            }
            .toCollection(ArrayList())
    }

    /**
     * Order is margin, selected header, selected rows, margin, other header, enabled hints, other
     * rows, margin and AdapterItem(0). For 2 selected and 3 other categories with both hints on,
     * that gives 13 items, and the headers carry counts 2 and 3.
     */
    fun rebuildItemLists() {
        val selectedItems = listState.selectedCategoryItems
        val otherItems = listState.otherCategoryItems
        val combinedItems = buildList<DelegateItem> {
            add(MarginItem(0, R.dimen.margin_ml))
            add(HeaderBubbleItem(0, R.string.selected_categories, count = selectedItems.size))
            addAll(selectedItems)
            add(MarginItem(1, R.dimen.margin_ml))
            add(HeaderBubbleItem(1, R.string.other_categories, count = otherItems.size))
            if (tutorialPrefs.tutorialSelectCategoryClickEnabled) {
                add(InfoHintItem(R.string.tutorial_select_category_click, 0, R.drawable.ic_info_outline))
            }
            if (tutorialPrefs.tutorialSelectCategoryLongClickEnabled) {
                add(InfoHintItem(R.string.tutorial_select_category_long_click, 1, R.drawable.ic_info_outline))
            }
            addAll(otherItems)
            add(MarginItem(2, R.dimen.margin_ml))
            add(AdapterItem(0))
        }
        listState.items = combinedItems
    }

    fun loadOtherCategories() {
        loadSelectedCategories()

        val selectedIds = selectionCounts.categoryIds
        val allCategories = categoryService.getCategories()
        val otherCategories = allCategories
            .filterNot { category -> selectedIds.contains(category.id) }
            .toCollection(ArrayList())

        // Other categories are ordered by getCategoryOrder() and built with moving disabled, while
        // selected ones use the selection order with moving enabled.
        listState.otherCategoryItems = buildCategoryItems(
            categories = otherCategories,
            selectedIds = categoryService.getCategoryOrder(),
            isPickerMode = false
        )
    }

    fun loadSelectedCategories() {
        val selectedIds = selectionCounts.categoryIds
        val allCategories = categoryService.getCategories()
        val selectedCategories = allCategories
            .filter { category -> selectedIds.contains(category.id) }
            .toCollection(ArrayList())

        listState.selectedCategoryItems = buildCategoryItems(
            categories = selectedCategories,
            selectedIds = selectedIds,
            isPickerMode = true
        )
    }
}
