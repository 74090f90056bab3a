/*
 * Builds and refreshes the list shown on the categories screen. initialize starts collectors on
 * notes, categories, the default category id and the sort order, and each of them rebuilds the
 * category rows into uiState through updateCategoryItems. updateItems wraps those rows with
 * margins and headers, and in selection mode adds a hint and a settings section. Drag order flows
 * back through saveSortedCategoryIds into sortPrefs, and onCleared copies it to the repository.
 */
package app.categories

import adapter.DelegateItem
import app.bubble.HeaderBubbleAdapterItem
import app.database2.TutorialPrefs
import kotlinx.coroutines.flow.MutableStateFlow
import app.model.NoItem
import app.note.NoteService
import app.ui.hint.TapHintItem
import app.ui.margin.MarginAdapterItem
import categories.CategoryRepository
import category.CategoryAdapterItem
import com.lornenix.maxnote.R
import com.lornenix.maxnote.domain.getCategoriesWithNotesCount
import com.lornenix.maxnote.domain.getSortedCategories
import kotlinx.coroutines.launch
import viewmodel.CoroutineViewModel

class CategoriesViewModel(
    private val noteService: NoteService,
    private val tutorialPrefs: TutorialPrefs,
    private val categoryService: CategoryRepository
) : CoroutineViewModel() {

    val sortPrefs = CategoryOrderState(categoryService.categoryOrder)
    val uiState = ItemsStore()
    private var selectionMode: Boolean = false
    val selectedCategoryIds = MutableStateFlow<Long?>(null)

    /**
     * Reads the current snapshots rather than the emitted values, so any collector can call it. It
     * sorts categories by the saved id order, pairs each one with its note count, and flags
     * selection mode and whether it is the default category.
     */
    fun updateCategoryItems() {
        val notes = noteService.notes
        val categories = categoryService.categories
        val categoriesSorted = categories.getSortedCategories(sortPrefs.categoriesOrder)
        val categoryItems = categoriesSorted.getCategoriesWithNotesCount(notes, categoryService.defaultCategoryId)
            .map { (category, count) ->
                CategoryAdapterItem(
                    category,
                    count,
                    selectionMode,
                    category.isDefault(categoryService.defaultCategoryId)
                )
            }
        uiState.categoryItems = categoryItems
    }

    override fun onCleared() {
        categoryService.categoryOrder = sortPrefs.categoriesOrder
        super.onCleared()
    }

    fun initialize(selectionMode: Boolean) {
        // After a first call sets loading at its end, later calls return here, so the collectors
        // are not started twice.
        if (loading) return
        this@CategoriesViewModel.selectionMode = selectionMode

        executeDefault(false) {
            launch { noteService.notesFlow.collect { updateCategoryItems() } }
            launch { categoryService.categoryFlow.collect { updateCategoryItems() } }
            launch { categoryService.defaultCategoryIdFlow.collect { updateCategoryItems() } }
            launch { sortPrefs.categoriesOrderFlow.collect { updateCategoryItems() } }
        }
        updateCategoryItems()
        executeDefault(false) {
            AdapterStateCollector(this@CategoriesViewModel).collect()
        }
        updateItems()
        loading = true
    }

    /**
     * Example: selection mode with three categories and the hint enabled gives margin, header
     * counting 3, hint, three rows, margin, settings header and NoItem.EMPTY, nine items in all;
     * outside selection mode it is the margin and the three rows.
     */
    fun updateItems() {
        val categories = uiState.categoryItems
        val items = buildList {
            add(MarginAdapterItem(0L, R.dimen.margin_sx))
            if (selectionMode) {
                add(HeaderBubbleAdapterItem(0L, R.string.categories, count = categories.size))
                if (tutorialPrefs.tutorialSelectCategoryToEditEnabled) {
                    add(TapHintItem(R.string.tap_to_change_category, 0L, R.drawable.ic_info_outline))
                }
            }
            addAll(categories)
            if (selectionMode) {
                add(MarginAdapterItem(1L, R.dimen.margin_l))
                add(HeaderBubbleAdapterItem(1L, R.string.settings))
                add(NoItem.EMPTY)
            }
        }
        uiState.items = items
    }

    /**
     * Only category rows count, so margins and headers are skipped and the ids keep their
     * on-screen order.
     */
    fun saveSortedCategoryIds(adapterItems: List<DelegateItem>) {
        sortPrefs.categoriesOrder = adapterItems
            .filterIsInstance<CategoryAdapterItem>()
            .map { it.category.id }
    }
}
