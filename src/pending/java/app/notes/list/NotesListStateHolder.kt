package app.notes.list

import androidx.datastore.preferences.protobuf.j1_2
import app.util2.AppUtils
import com.lornenix.maxnote.domain.NoteStatus
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Each property below is handed the flow declared just above it; only selectedNotesListType can be
 * assigned from outside.
 */
class NotesListStateHolder(
    val onCategoriesSearchVisibleChanged: (Boolean) -> Unit,
    initialCategoriesSearchExpanded: Boolean,
) {
    /**
     * The list type starts as NORMAL; every other flow except categoriesSearchExpandedFlow starts
     * as false.
     */
    val selectedNotesListTypeFlow: MutableStateFlow<NoteStatus> = AppUtils.wrapOptional(NoteStatus.NORMAL)
    var selectedNotesListType: NoteStatus by j1_2.G(selectedNotesListTypeFlow, null, 6)

    val categoriesSearchEnabledFlow: MutableStateFlow<Boolean> = AppUtils.wrapOptional(false)
    var isCategoriesSearchEnabled: Boolean by j1_2.G(categoriesSearchEnabledFlow, null, 6)
        private set

    /**
     * The only flow whose start value comes from the constructor.
     */
    val categoriesSearchExpandedFlow: MutableStateFlow<Boolean> = AppUtils.wrapOptional(initialCategoriesSearchExpanded)
    /**
     * The only property given a SearchFlagForwarder, which passes the new value to
     * onCategoriesSearchVisibleChanged. It is also the only one given 2 instead of 6 as the last
     * argument.
     */
    var categoriesSearchExpanded: Boolean by j1_2.G(categoriesSearchExpandedFlow, SearchFlagForwarder(this), 2)
        private set

    val searchThroughAllCategoriesFlow: MutableStateFlow<Boolean> = AppUtils.wrapOptional(false)
    var isSearchThroughAllCategoriesEnabled: Boolean by j1_2.G(searchThroughAllCategoriesFlow, null, 6)
        private set

    val emptyNotesListStubFlow: MutableStateFlow<Boolean> = AppUtils.wrapOptional(false)
    var isEmptyNotesListStubVisible: Boolean by j1_2.G(emptyNotesListStubFlow, null, 6)
        private set

    val emptySearchByTextFlow: MutableStateFlow<Boolean> = AppUtils.wrapOptional(false)
    var isEmptySearchByTextStubVisible: Boolean by j1_2.G(emptySearchByTextFlow, null, 6)
        private set

    val emptySearchByCategoriesFlow: MutableStateFlow<Boolean> = AppUtils.wrapOptional(false)
    var isEmptySearchByCategoriesStubVisible: Boolean by j1_2.G(emptySearchByCategoriesFlow, null, 6)
        private set

    val emptyArchiveListFlow: MutableStateFlow<Boolean> = AppUtils.wrapOptional(false)
    var isEmptyArchiveListStubVisible: Boolean by j1_2.G(emptyArchiveListFlow, null, 6)
        private set

    val emptyTrashListFlow: MutableStateFlow<Boolean> = AppUtils.wrapOptional(false)
    var isEmptyTrashListStubVisible: Boolean by j1_2.G(emptyTrashListFlow, null, 6)
        private set

    val tutorialSettingsFlow: MutableStateFlow<Boolean> = AppUtils.wrapOptional(false)
    var isTutorialSettingsVisible: Boolean by j1_2.G(tutorialSettingsFlow, null, 6)
        private set

    val tutorialCategoriesFlow: MutableStateFlow<Boolean> = AppUtils.wrapOptional(false)
    var isTutorialCategoriesVisible: Boolean by j1_2.G(tutorialCategoriesFlow, null, 6)
        private set

    val tutorialReachabilityFlow: MutableStateFlow<Boolean> = AppUtils.wrapOptional(false)
    var isTutorialReachabilityVisible: Boolean by j1_2.G(tutorialReachabilityFlow, null, 6)
        private set

    val tutorialFavouritesFlow: MutableStateFlow<Boolean> = AppUtils.wrapOptional(false)
    var isTutorialFavouritesVisible: Boolean by j1_2.G(tutorialFavouritesFlow, null, 6)
        private set
}
