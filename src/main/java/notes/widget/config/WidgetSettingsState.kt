/*
 * Holds the widget settings as wrapped state values, with read-write properties delegated to them.
 * The first three take their starting values from the constructor and expose their state so it can
 * be collected. The toolbar-category and images options always start true.
 */
package notes.widget.config

import app.flow.FlowPropertyDelegate
import app.util2.AppUtils
import com.lornenix.maxnote.domain.NoteStatus
import com.lornenix.maxnote.domain.SortingType

class WidgetSettingsState(
    sortByCategory: Boolean,
    sortingType: SortingType,
    statuses: Set<NoteStatus>
) {
    val sortByCategoryState = AppUtils.wrapOptional(sortByCategory)
    var sortByCategory: Boolean by FlowPropertyDelegate(sortByCategoryState)

    val sortingTypeState = AppUtils.wrapOptional(sortingType)
    var sortingType: SortingType by FlowPropertyDelegate(sortingTypeState)

    val statusesState = AppUtils.wrapOptional(statuses)
    var statuses: Set<NoteStatus> by FlowPropertyDelegate(statusesState)

    /**
     * The state for these two options is private, so their values can be read when saving but
     * cannot be collected from outside.
     */
    private val showCategoryInToolbarState = AppUtils.wrapOptional(true)
    var showCategoryInToolbar: Boolean by FlowPropertyDelegate(showCategoryInToolbarState)

    private val showImagesState = AppUtils.wrapOptional(true)
    var showImages: Boolean by FlowPropertyDelegate(showImagesState)
}
