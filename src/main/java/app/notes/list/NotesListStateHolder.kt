/*
 * Holds the notes-list screen state as MutableStateFlow fields, each paired with a var delegated
 * through FlowPropertyDelegate over that flow. The list type starts at NORMAL, the expanded flag
 * starts at initialCategoriesSearchExpanded, and every other flag starts false. Only the
 * categories-search-expanded property passes a write hook.
 */
package app.notes.list

import app.flow.FlowPropertyDelegate
import com.lornenix.maxnote.domain.NoteStatus
import kotlinx.coroutines.flow.MutableStateFlow

class NotesListStateHolder(
    val onCategoriesSearchVisibleChanged: (Boolean) -> Unit,
    initialCategoriesSearchExpanded: Boolean,
) {
    val selectedNotesListTypeFlow: MutableStateFlow<NoteStatus> = MutableStateFlow(NoteStatus.NORMAL)
    var selectedNotesListType: NoteStatus by FlowPropertyDelegate(selectedNotesListTypeFlow)

    val categoriesSearchEnabledFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    var isCategoriesSearchEnabled: Boolean by FlowPropertyDelegate(categoriesSearchEnabledFlow)

    val categoriesSearchExpandedFlow: MutableStateFlow<Boolean> = MutableStateFlow(initialCategoriesSearchExpanded)
    /**
     * The SearchFlagForwarder hook passes the new value to onCategoriesSearchVisibleChanged. That
     * callback is a constructor property, so it is set before any write can reach the forwarder.
     * Setting categoriesSearchExpandedFlow directly changes the value without calling the hook.
     */
    var categoriesSearchExpanded: Boolean by FlowPropertyDelegate(categoriesSearchExpandedFlow, onWrite = SearchFlagForwarder(this))

    val searchThroughAllCategoriesFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    var isSearchThroughAllCategoriesEnabled: Boolean by FlowPropertyDelegate(searchThroughAllCategoriesFlow)

    val emptyNotesListStubFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    var isEmptyNotesListStubVisible: Boolean by FlowPropertyDelegate(emptyNotesListStubFlow)

    val emptySearchByTextFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    var isEmptySearchByTextStubVisible: Boolean by FlowPropertyDelegate(emptySearchByTextFlow)

    val emptySearchByCategoriesFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    var isEmptySearchByCategoriesStubVisible: Boolean by FlowPropertyDelegate(emptySearchByCategoriesFlow)

    val emptyArchiveListFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    var isEmptyArchiveListStubVisible: Boolean by FlowPropertyDelegate(emptyArchiveListFlow)

    val emptyTrashListFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    var isEmptyTrashListStubVisible: Boolean by FlowPropertyDelegate(emptyTrashListFlow)

    val tutorialSettingsFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    var isTutorialSettingsVisible: Boolean by FlowPropertyDelegate(tutorialSettingsFlow)

    val tutorialCategoriesFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    var isTutorialCategoriesVisible: Boolean by FlowPropertyDelegate(tutorialCategoriesFlow)

    val tutorialReachabilityFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    var isTutorialReachabilityVisible: Boolean by FlowPropertyDelegate(tutorialReachabilityFlow)

    val tutorialFavouritesFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    var isTutorialFavouritesVisible: Boolean by FlowPropertyDelegate(tutorialFavouritesFlow)
}
