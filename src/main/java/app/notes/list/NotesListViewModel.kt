/*
 * Turns the stored notes and categories into what the notes screen shows: a flat adapter list of
 * note cards with header bubbles and spacers, plus two chip lists for the colors search panel.
 * Note cards are rebuilt by updateNotesList, which runs a cancellable job that filters and sorts
 * notes, sets the empty-list stubs and writes state.noteItems. buildAdapterItems then reads
 * state.noteItems and writes state.items, while updateCategoryLists fills both chip lists and
 * updateVisibleNotes copies one of them into state.categoriesSearchItems. Both paths read
 * selectedNoteIds and collapsedCategoryIds, and bulk note actions are passed to helper job classes
 * run through executeDefault.
 */
package app.notes.list

import adapter.DelegateItem
import com.lornenix.maxnote.R
import com.lornenix.maxnote.domain.Category
import com.lornenix.maxnote.domain.Note
import com.lornenix.maxnote.domain.NoteStatus
import com.lornenix.maxnote.domain.NotesListDisplayType
import com.lornenix.maxnote.domain.anyOptionHiddenDescription
import com.lornenix.maxnote.domain.getCategoriesWithNotesCount
import com.lornenix.maxnote.domain.getSortedImages
import com.lornenix.maxnote.domain.getSortedCategories
import com.lornenix.maxnote.domain.optionImageCover
import categories.CategoryRepository
import viewmodel.CoroutineViewModel
import font.state.FontsLoadedState
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import app.search2.SearchFilterState
import app.init.AppPreferences
import app.note.NoteService
import app.note.NoteBulkOps
import fuzzysearch.FuzzySearchMenu
import analytics.TrackerController
import app.flow.SelectionSet
import app.flow.EventStateFlow
import app.notes.adapter.NoteAdapterItem
import syvitia.SyviTiaAdapterItem
import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.database2.CardAppearanceSettingsPrefs
import app.database2.NotesSettingsPrefs
import app.category.ui.CategorySmallAdapterItem
import app.bubble.HeaderBubbleAdapterItem
import app.ui.margin.MarginAdapterItem
import app.core.AttachmentDao
import app.core.GoogleSignInManager
import app.core.InternalFileStorage
import app.core.NoteAttachmentCrossRefDao

/**
 * The helper job classes below are handed this view model itself, so any member they read from it
 * must stay non-private.
 */
class NotesListViewModel(
    val prefs: AppPreferences,
    private val cardAppearanceSettingsPrefs: CardAppearanceSettingsPrefs,
    private val notesSettingsPrefs: NotesSettingsPrefs,
    val noteService: NoteService,
    val noteUseCase: NoteBulkOps,
    val attachmentService: AttachmentDao,
    private val googleAccountService: GoogleSignInManager,
    val categoryService: CategoryRepository,
    private val reachabilityController: TrackerController,
    val fontLoadingManager: FontsLoadedState,

    val internalFileService: InternalFileStorage,
    private val searchService: SearchFilterState,
    val fuzzySearchService: FuzzySearchMenu,
    noteAttachmentCrossRefService: NoteAttachmentCrossRefDao

) : CoroutineViewModel() {

    // Search
    val viewState = NotesListStateHolder(
        { expanded ->
            prefs.preferences.edit().putBoolean("open_colors_search_expanded", expanded).apply()
        },
        prefs.preferences.getBoolean("open_colors_search_expanded", false)
    )

    // Notes list and selected items
    val state = NoteListItems()
    /**
     * Read when building each card's isSelected flag, when deciding whether header bubbles show
     * counts, and by isFabVisible; clearSelection empties it.
     */
    val selectedNoteIds = SelectionSet<Long>()

    // Categories selected in the colors search
    val collapsedCategoryIds = SelectionSet<Long>()

    /**
     * Kept so updateNotesList can cancel the previous rebuild before starting a new one; a stale
     * run stops at its next ensureActive checkpoint instead of overwriting newer items.
     */
    private var notesListJob: Job? = null

    // Fragment state that outlives the fragment's view: the keyboard is shown again on return while
    // search stays active, and the first load runs once per view model.
    var keyboardVisible = false
    var isInitialLoadStarted = false
    var isStateSaved = false

    init {
        // Both queries start before either is awaited, so they run at the same time; only when
        // both lists are ready are they handed on together to a second execute call.
        execute(false) {
            val attachments = async { attachmentService.getAttachments() }
            val noteAttachmentCrossRefs = async { noteAttachmentCrossRefService.getAllCrossRefs() }
            val attachmentList = attachments.await()
            val noteAttachmentCrossRefList = noteAttachmentCrossRefs.await()
            execute(false, deleteUnusedAttachmentsCoroutine_noteAttachmentCrossRefs(attachmentList, noteAttachmentCrossRefList))
        }
    }

    // Events: a tapped card asks the fragment to open its note, once (a view made again finds it handled)
    val openNoteEvent = EventStateFlow<Pair<NoteAdapterItem, View>>()

    /**
     * Reads categories and note counts synchronously, then writes both chip lists from the same
     * filtered and ordered category list.
     */
    fun updateCategoryLists() {
        val categories = categoryService.getCategories()
        val categoriesWithNotes = categories.getCategoriesWithNotesCount(
            noteService.notes,
            getDefaultCategoryId()
        )

        // Drops a category only when it has no notes and is not selected, so a selected category
        // stays listed at zero notes, e.g. count 0 and selected is kept, count 0 and unselected is
        // removed.
        val categoriesWithNotesFilteredNonEmpty = categoriesWithNotes.filter {
            !(it.second <= 0 && !collapsedCategoryIds.isSelected(it.first.id))
        }

        // Ordered by the stored category order first; the later sortedByDescending is stable, so
        // selected chips move to the front but keep this order among themselves.
        val sortedCategories = categoriesWithNotesFilteredNonEmpty.map { it.first }
            .getSortedCategories(categoryService.getCategoryOrder())

        // The small chips go first: a new expanded list rebuilds the panel at once, from both lists.
        state.categorySmallItems = sortedCategories
            .map { CategorySmallAdapterItem(it, collapsedCategoryIds.isSelected(it.id)) }
            .sortedByDescending { it.isSelected }

        // Built with the same ordering as the small chips, so both panels list the categories in
        // the same sequence.
        state.syviTiaItems = sortedCategories
            .map { SyviTiaAdapterItem(it, collapsedCategoryIds.isSelected(it.id)) }
            .sortedByDescending { it.isSelected }
    }

    /**
     * Builds the adapter list: notes with section headers and category spacers.
     */
    fun buildAdapterItems() {
        // Relies on state.noteItems having been filled by updateNoteAdapterItems; an empty list
        // yields an adapter list with no headers at all.
        val noteItems = state.noteItems

        val actualItems = ArrayList<DelegateItem>()

        // A mutable copy, so inserting headers and spacers never changes state.noteItems.
        val items = noteItems.toMutableList<DelegateItem>()

        val searchModeActive = searchService.isTextSearchEnabled || viewState.isCategoriesSearchEnabled

        // Header bubbles show counts only while searching or selecting; otherwise their count
        // stays null.
        val selectModeActive = searchModeActive || selectedNoteIds.hasSelection()
        val notFavouriteNormalCount = noteItems.count { !it.note.isFavourite && it.note.isNormal() }
        val normalNotesCount = if (selectModeActive) {
            notFavouriteNormalCount
        } else null
        // The index is taken from noteItems, which matches items here because nothing has been
        // inserted yet; with no favourites it is -1.
        val lastFavouriteNotePosition = noteItems.indexOfLast {
            it.note.isFavourite && it.note.isNormal()
        }

        // Notes header after the favourites
        if (notFavouriteNormalCount > 0) {
            val header = HeaderBubbleAdapterItem(
                id = 1L,
                textResId = R.string.notes_list,
                count = normalNotesCount
            )
            // Inserted before the favourites header so the index stays valid: with favourites at 0
            // and 1 this header goes to 2, and the later insert at 0 shifts it to 3. With no
            // favourites it lands at 0.
            items.add(lastFavouriteNotePosition + 1, header)
        }
        // Stays null outside select or search mode, so the favourites header then shows no number.
        var favouriteCount: Int? = null
        // Add Favourites header
        if (lastFavouriteNotePosition > -1) {
            if (selectModeActive) {
                favouriteCount = noteItems.count { it.note.isFavourite && it.note.isNormal() }
            }
            val header = HeaderBubbleAdapterItem(
                id = 0L,
                textResId = R.string.favourites,
                count = favouriteCount
            )
            items.add(0, header)
        }

        // Archive and trash headers are only needed when those notes can appear: in their own
        // filter, or during search, which loads every status.
        if (searchModeActive || isArchiveFilter() || isTrashFilter()) {
            // Archive header
            val archiveIndex = items.indexOfFirst { (it as? NoteAdapterItem)?.note?.isArchived() == true }

            // The index is looked up in items, which already holds the earlier headers, so the
            // header lands right before the first archived card; the count comes from noteItems
            // and so ignores headers.
            if (archiveIndex > -1) {
                val count = noteItems.count { it.note.isArchived() }
                val header = HeaderBubbleAdapterItem(
                    id = 2L,
                    textResId = R.string.archive,
                    count = count
                )
                items.add(archiveIndex, header)
            }

            // Trash header
            val trashIndex = items.indexOfFirst {
                (it as? NoteAdapterItem)?.note?.isInTrash() == true
            }

            // Same approach as the archive header, searched again after that insert so the
            // position is current.
            if (trashIndex > -1) {
                val count = noteItems.count { it.note.isInTrash() }
                val header = HeaderBubbleAdapterItem(
                    id = 3L,
                    textResId = R.string.notes_list_trash,
                    count = count
                )
                items.add(trashIndex, header)
            }
        }

        // Fetched once and reused by every spacer lookup below.
        val categories = categoryService.getCategories()

        // One zero-height spacer goes before the first card of each main category, with separate
        // spacers for the normal, archived and trashed groups of that category.
        if (prefs.sortByCategory) {
            // Spacer before the first note of each category
            val emptyHeaderForEachCategory = items
                .filterIsInstance<NoteAdapterItem>()
                .map { it.note.getMainCategoryId(categories, getDefaultCategoryId()) }
                .distinct()

            // Each lookup scans items again, so positions already account for the spacers inserted
            // for earlier categories.
            emptyHeaderForEachCategory.forEach { categoryId ->
                // normal notes
                val categoryIndex = items.indexOfFirst {
                    val item = it as? NoteAdapterItem
                    // Favourite notes are excluded, so the favourites block at the top gets no
                    // category spacers.
                    item != null && (item.note.getMainCategoryId(categories, getDefaultCategoryId()) == categoryId) &&
                        !item.note.isFavourite && item.note.isNormal()
                }
                if (categoryIndex > -1) {
                    val emptyHeader = MarginAdapterItem(categoryId, R.dimen.margin_0)
                    items.add(categoryIndex, emptyHeader)
                }
                // archived notes
                if (isArchiveFilter() || searchModeActive) {
                    val archiveCategoryIndex = items.indexOfFirst {
                        val item = it as? NoteAdapterItem
                        item != null && (item.note.getMainCategoryId(categories, getDefaultCategoryId()) == categoryId) &&
                            item.note.isArchived()
                    }
                    if (archiveCategoryIndex > -1) {
                        // Offset by one from the category id so it gets a separate id from the
                        // normal-notes spacer of the same category.
                        val emptyCategoryHeader = MarginAdapterItem(categoryId + 1, R.dimen.margin_0)
                        items.add(archiveCategoryIndex, emptyCategoryHeader)
                    }
                }
                // trashed notes
                if (isTrashFilter() || searchModeActive) {
                    val trashCategoryIndex = items.indexOfFirst {
                        val item = it as? NoteAdapterItem
                        item != null && (item.note.getMainCategoryId(categories, getDefaultCategoryId()) == categoryId) &&
                            item.note.isInTrash()
                    }
                    if (trashCategoryIndex > -1) {
                        // Offset by two for the trashed group of the same category.
                        val emptyCategoryHeader = MarginAdapterItem(categoryId + 2, R.dimen.margin_0)
                        items.add(trashCategoryIndex, emptyCategoryHeader)
                    }
                }
            }
        }

        actualItems.addAll(items)
        // The finished list is published in one assignment, so observers never see a half-built
        // list.
        state.items = actualItems
    }

    /**
     * Each dismiss method acts only while its tutorial is visible and then stores its completed
     * flag; the favourites and reachability flags are read back by updateNoteAdapterItems, which
     * will not show those tutorials again once stored.
     */
    fun dismissFavouritesTutorial() {
        if (viewState.isTutorialFavouritesVisible) {
            viewState.isTutorialFavouritesVisible = false
            prefs.preferences.edit().putBoolean("tutorial_favourites_completed", true).apply()
        }
    }

    fun dismissReachabilityTutorial() {
        if (viewState.isTutorialReachabilityVisible) {
            viewState.isTutorialReachabilityVisible = false
            prefs.preferences.edit().putBoolean("tutorial_reachability_completed", true).apply()
        }
    }

    fun dismissLongTapSettingsTutorial() {
        if (viewState.isTutorialSettingsVisible) {
            viewState.isTutorialSettingsVisible = false
            prefs.preferences.edit().putBoolean("tutorial_long_tap_settings_completed", true).apply()
        }
    }

    fun dismissLongTapColorsTutorial() {
        if (viewState.isTutorialCategoriesVisible) {
            viewState.isTutorialCategoriesVisible = false
            prefs.preferences.edit().putBoolean("tutorial_long_tap_colors_completed", true).apply()
        }
    }

    fun getDefaultCategoryId(): Long = categoryService.defaultCategoryId

    /**
     * Only notes loaded in state.noteItems are found, so ids of notes outside the current filter
     * or search are silently dropped.
     */
    fun getNotesByIds(ids: Set<Long>): ArrayList<Note> {
        return state.noteItems.filter { ids.contains(it.id) }
            .mapTo(ArrayList()) { it.note }
    }

    /**
     * Like the other any checks below, it looks only at loaded notes and returns false for an
     * empty id set.
     */
    fun anyArchivedInIds(ids: Set<Long>): Boolean {
        return state.noteItems
            .filter { ids.contains(it.id) }
            .any { it.note.isArchived() }
    }

    fun anyNormalInIds(ids: Set<Long>): Boolean {
        return state.noteItems
            .filter { ids.contains(it.id) }
            .any { it.note.isNormal() }
    }

    fun anyInTrashInIds(ids: Set<Long>): Boolean {
        return state.noteItems
            .filter { ids.contains(it.id) }
            .any { it.note.isInTrash() }
    }

    /**
     * These read the chosen list type; during search updateNoteAdapterItems loads every status,
     * but buildAdapterItems still checks these for archive and trash headers and spacers.
     */
    fun isArchiveFilter() = viewState.selectedNotesListType == NoteStatus.ARCHIVE
    fun isArchiveOrTrashFilter() = isArchiveFilter() || isTrashFilter()
    fun isNormalFilter() = viewState.selectedNotesListType == NoteStatus.NORMAL
    fun isTrashFilter() = viewState.selectedNotesListType == NoteStatus.TRASH

    /**
     * Picks one chip list based on whether the panel is expanded; updateCategoryLists must run
     * first or the panel shows stale chips.
     */
    fun updateVisibleNotes() {
        val expandedColorItems = state.syviTiaItems
        val collapsedColorItems = state.categorySmallItems

        val expandedCardsList = ArrayList<DelegateItem>()
        if (viewState.categoriesSearchExpanded) {
            // Expanded colors panel
            expandedCardsList.addAll(expandedColorItems)
        } else {
            // Collapsed colors panel
            expandedCardsList.addAll(collapsedColorItems)
        }
        state.categoriesSearchItems = expandedCardsList
    }

    /**
     * Runs off the main path inside notesListJob; with no categories it returns at once and leaves
     * the previous items and stub flags as they were.
     */
    private suspend fun updateNoteAdapterItems(notes: List<Note>, categories: List<Category>) {
        if (categories.isEmpty()) return

        val searchEnabled = searchService.isTextSearchEnabled
        val searchInNotesList = viewState.isCategoriesSearchEnabled
        val searchActive = searchEnabled || searchInNotesList

        // Stop here if the job was cancelled
        coroutineScope { ensureActive() }

        // While text or category search is active every status is loaded and the hide options are
        // not applied, so matches are found in archive and trash too.
        val showAllSortedNotes = NotesFilterSorter.filterAndSort(
            notes = notes,
            allCategories = categories,
            collectionCategory = getDefaultCategoryId(),
            noteStatuses = if (searchActive) {
                setOf(NoteStatus.NORMAL, NoteStatus.ARCHIVE, NoteStatus.TRASH)
            } else {
                setOf(viewState.selectedNotesListType)
            },
            isSearchInHideOptionsEnabled = !searchActive,
            text = if (searchEnabled) searchService.searchText else null,
            isFuzzySearchEnabled = fuzzySearchService.fuzzySearchState.isEnabled,
            fuzzyMaxDistance = fuzzySearchService.fuzzySearchState.accuracy,
            categories = if (searchInNotesList) {
                // Null means no category filter: either nothing is selected in the colors search
                // or searching through all categories is turned on.
                if (collapsedCategoryIds.value.isEmpty() || viewState.isSearchThroughAllCategoriesEnabled) {
                    null
                } else {
                    collapsedCategoryIds.value
                }
            } else null,
            sortingType = prefs.sortingType,
            categoryOrder = if (prefs.sortByCategory) {
                categoryService.getCategoryOrder()
            } else {
                null
            },
            favouriteStatuses = setOf(NoteStatus.NORMAL),
            groupNotesInFavourites = searchActive
        )

        // A second checkpoint after the sort, which can take a while, so a cancelled run skips
        // every view-state write below.
        coroutineScope { ensureActive() }

        val notSearching = !searchService.isTextSearchEnabled
        val notColorsSearching = !viewState.isCategoriesSearchEnabled
        val searchingAll = notSearching && notColorsSearching
        val empty = showAllSortedNotes.isEmpty()
        // At most one stub flag can be true: the three status stubs need no search and differ by
        // filter, the text stub needs text search, and the colors stub needs category search
        // without text search.
        val noNotesFound = isNormalFilter() && searchingAll && empty
        val noNotesFoundInSearch = searchService.isTextSearchEnabled && empty
        val noNotesFoundInColorsSearch = notSearching && viewState.isCategoriesSearchEnabled && empty
        val noNotesFoundInArchive = isArchiveFilter() && searchingAll && empty
        val noNotesFoundInTrash = isTrashFilter() && searchingAll && empty
        viewState.isEmptyNotesListStubVisible = noNotesFound
        viewState.isEmptySearchByTextStubVisible = noNotesFoundInSearch
        viewState.isEmptySearchByCategoriesStubVisible = noNotesFoundInColorsSearch
        viewState.isEmptyArchiveListStubVisible = noNotesFoundInArchive
        viewState.isEmptyTrashListStubVisible = noNotesFoundInTrash

        if (showAllSortedNotes.isEmpty()) {
            // An empty result turns reachability off.
            reachabilityController.deactivate()
        }
        val preferences = prefs.preferences
        // Tutorials appear only when enough notes are shown: three for reachability and six for
        // favourites, and never again once their completed flag is stored.
        if (!preferences.getBoolean("tutorial_reachability_completed", false) && showAllSortedNotes.size >= 3) {
            viewState.isTutorialReachabilityVisible = true
        }
        if (!preferences.getBoolean("tutorial_favourites_completed", false) && showAllSortedNotes.size >= 6) {
            viewState.isTutorialFavouritesVisible = true
        }

        // Sign in suggestion
        val needSuggest = showAllSortedNotes.size % 10 == 0 &&
            showAllSortedNotes.size > preferences.getInt("sign_in_suggestion_counter", 1)
        // Fires when the note count is a multiple of ten and above the last stored count, which
        // starts at 1: with 10 notes it emits and stores 10, at 20 it emits again, while dropping
        // back to 10 does nothing. Zero notes never fires.
        if (needSuggest) {
            googleAccountService.signInRequests.tryEmit(Unit)
            preferences.edit().putInt("sign_in_suggestion_counter", showAllSortedNotes.size).apply()
        }

        val items = showAllSortedNotes.map { note ->
            val noteCategories = note.getCategories(categories, getDefaultCategoryId())
            // Needs every note to resolve to at least one category; first() throws on an empty
            // list.
            val noteCategory = noteCategories.first()

            // Passed to the card, and empty when text search is off.
            val searchQuery = if (searchService.isTextSearchEnabled) {
                searchService.searchText
            } else {
                ""
            }

            // Text search overrides the hidden-description option and the compact layout, so
            // matched text stays visible; a note with blank plain content never shows a
            // description.
            val showDescription = !(
                noteCategories.anyOptionHiddenDescription() &&
                    !searchService.isTextSearchEnabled ||
                    prefs.notesListDisplayType == NotesListDisplayType.CARD_COMPACT && !searchService.isTextSearchEnabled ||
                    note.getPlainContent().isBlank()
                )

            // The font markup check runs only when fonts are loaded and the text will be shown,
            // avoiding the HTML scan for cards that would not use it.
            val hasCustomFont = if (fontLoadingManager.isFontsLoaded && showDescription && note.isTextNote()) {
                note.getHtmlText().contains("<font face=")
            } else {
                false
            }

            // No images for notes whose categories hide the description or in the compact layout;
            // categories are fetched again here rather than using the parameter.
            val images = if (!note.getCategories(categoryService.getCategories(), getDefaultCategoryId())
                    .anyOptionHiddenDescription() &&
                prefs.notesListDisplayType != NotesListDisplayType.CARD_COMPACT
            ) {
                // A note's own cover option wins; only when it is unset does the default cover
                // setting apply.
                val limitImageCount = note.noteOptions.optionImageCover() == true ||
                    note.noteOptions.optionImageCover() == null &&
                    notesSettingsPrefs.isImageCoverByDefault()
                // Cover mode keeps one image, otherwise up to the stored count; with a count of 6
                // and no cover, 8 images become 6, while a stored 0 yields none.
                val maxImageCount = cardAppearanceSettingsPrefs.prefs.getInt("KEY_IMAGE_COUNT", 6)
                // Filtered images are grouped into rows of at most three, so 4 images give chunks
                // of 3 and 1, before each chunk is mapped and the results flattened.
                note.orderData
                    .getSortedImages(note.attachments)
                    .asSequence()
                    .filter(ImageAttachmentFilter(this))
                    .take((if (limitImageCount) 1 else maxImageCount).coerceIn(0..maxImageCount))
                    .chunked(3)
                    .flatMap(AttachmentImageMapper(this))
                    .toList()
            } else {
                emptyList()
            }

            NoteAdapterItem(
                note = note,
                color = noteCategory.color,
                imagesAdapterItems = images,
                searchText = searchQuery,
                isTitleVisible = !note.title.isBlank(),
                isTextVisible = showDescription,
                isSelected = selectedNoteIds.isSelected(note.id),
                hasFonts = hasCustomFont,
                removeNewLinesInChecklist = if (prefs.notesListDisplayType == NotesListDisplayType.CARD_ONE_COLUMN) {
                    // One-column cards default to removing new lines in checklists; other layouts
                    // default to keeping them.
                    preferences.getBoolean("remove_new_lines_in_one_column_checklist", true)
                } else {
                    preferences.getBoolean("remove_new_lines_in_two_columns_checklist", false)
                }
            )
        }

        // Written last, after both cancellation checks, so only a run that was not cancelled
        // publishes its items.
        state.noteItems = items
    }

    fun updateNotesList() {
        // Cancels first so two rebuilds never race to write state.noteItems.
        notesListJob?.cancel()
        notesListJob = execute(false) {
            updateNoteAdapterItems(noteService.notes, categoryService.getCategories())
        }
    }

    /**
     * Starts the collectors that rebuild the list from notes, categories, fonts and fuzzy search.
     */
    fun loadInitialNotes() {
        SubscribeToStateCollector(this).subscribeToState(viewModelScope)
    }

    /**
     * Starts the collectors that turn note items into adapter items and chip lists into the
     * visible categories panel.
     */
    fun loadInitialContent() {
        viewModelScope.launch { AdapterStateSubscription(this@NotesListViewModel).execute(this) }
    }

    fun reloadSetup() {
        // Category lists are rebuilt at once on the caller's thread, while the notes list is only
        // started as a job here and finishes later.
        updateCategoryLists()
        updateNotesList()
    }

    /**
     * The add button shows only in the normal list and hides as soon as any note is selected.
     */
    fun isFabVisible(): Boolean = isNormalFilter() && !selectedNoteIds.hasSelection()

    fun hasCategories(): Boolean = categoryService.getCategories().isNotEmpty()

    fun clearSelection() {
        // Replacing the value with an empty set clears every selection at once.
        selectedNoteIds.value = emptySet()
    }

    fun moveToArchive(notes: List<Note>) {
        // Each bulk action below runs through executeDefault, with the work done by a helper that
        // receives this view model.
        executeDefault(false) { MoveNotesToArchiveJob(this@NotesListViewModel, notes).moveNotes() }
    }

    fun moveToTrash(notes: List<Note>) {
        executeDefault(false) { MoveNotesToTrashContinuation(this@NotesListViewModel, notes).execute() }
    }

    fun moveToNormal(notes: List<Note>) {
        executeDefault(false) { MoveNotesToNormalJob(this@NotesListViewModel, notes).moveNotes() }
    }

    fun deleteNotes(notes: List<Note>) {
        // The coroutine is built from the given notes before being passed to executeDefault.
        executeDefault(false, deleteNotesCoroutine_jobs(notes))
    }

    fun deleteAllTrashed() {
        executeDefault(false, deleteTrashedNotesCoroutine())
    }

    fun duplicateSelectedNotes(noteIds: Collection<Long>) {
        executeDefault(false) { DuplicateNotesContinuation(this@NotesListViewModel, noteIds).duplicateNotes() }
    }

    fun setNotesFavourite(notes: List<Note>, favourite: Boolean) {
        executeDefault(false) { UpdateFavouriteStatusJob(this@NotesListViewModel, notes, favourite).run() }
    }

    fun setNotesCategory(notes: List<Note>, categoryId: Long) {
        // Assigns the given category as main category to every note in the list.
        executeDefault(false) { updateMainCategoryForAll(notes, categoryId) }
    }

    /**
     * A swipe from the start toggles the note's favourite mark.
     */
    fun onNoteSwipedFromStart(note: Note) {
        executeDefault(false) { invertFavouriteStatus(note) }
    }
}
