package notes.widget.config

import kotlinx.coroutines.flow.FlowCollector

/**
 * On each sort-by-category value, stores it under sort_by_category and redraws the sorting buttons
 * with the stored sorting type.
 */
class SortByCategoryCollector(private val fragment: NotesListWidgetConfigurationFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(sortByCategory: Boolean) {
        val editor = fragment.prefs.preferences.edit()
        editor.putBoolean("sort_by_category", sortByCategory)
        editor.apply()
        fragment.updateSortingButtons(sortByCategory, fragment.prefs.sortingType)
    }
}
