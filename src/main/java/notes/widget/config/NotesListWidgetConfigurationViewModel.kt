package notes.widget.config

import syvitia.SyviTiaAdapterItem
import app.flow.SelectionHelper
import app.init.AppPreferences
import categories.CategoryRepository
import com.lornenix.maxnote.domain.NoteStatus
import viewmodel.CoroutineViewModel

class NotesListWidgetConfigurationViewModel(
    val prefs: AppPreferences,
    val categoryService: CategoryRepository
) : CoroutineViewModel() {
    /**
     * Sorting options start from stored preferences and the status set as NORMAL alone, until the
     * configuration screen sets the widget's stored properties.
     */
    val settings = WidgetSettingsState(
        prefs.sortByCategory,
        prefs.sortingType,
        setOf(NoteStatus.NORMAL)
    )

    val itemStore = AdapterItemStore()
    val selectedIds = SelectionHelper<Long>()

    companion object {
        // Selection is read when the items are built: a toggle rebuilds them.
        fun buildCategoryItems(viewModel: NotesListWidgetConfigurationViewModel) {
            val items = viewModel.categoryService.getCategories().map { category ->
                SyviTiaAdapterItem(
                    category,
                    viewModel.selectedIds.isSelected(category.id)
                )
            }.sortedWith(CategoryComparator<SyviTiaAdapterItem>())
            // Assigning emits through categoryItemsState, which AdapterStateSubscription copies
            // into items.
            viewModel.itemStore.categoryItems = items
        }
    }
}
