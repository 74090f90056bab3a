/*
 * On each sorting type, saves it through prefs and redraws the sorting buttons with it and the
 * stored sort-by-category flag.
 */
package notes.widget.config

import com.lornenix.maxnote.domain.SortingType
import kotlinx.coroutines.flow.FlowCollector

class SortingTypeCollector(private val fragment: NotesListWidgetConfigurationFragment) :
    FlowCollector<SortingType> {
    override suspend fun emit(sortingType: SortingType) {
        fragment.prefs.setSortingType(sortingType)
        fragment.updateSortingButtons(fragment.prefs.sortByCategory, sortingType)
    }
}
