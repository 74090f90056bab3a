package xg

import adapter.ListItem
import com.lornenix.maxnote.R
import com.lornenix.maxnote.domain.Category
import com.lornenix.maxnote.domain.Note
import com.lornenix.maxnote.domain.NoteStatus
import com.lornenix.maxnote.domain.NotesListDisplayType
import com.lornenix.maxnote.domain.anyOptionHiddenDescription
import com.lornenix.maxnote.domain.getCategoriesWithNotesCount
import com.lornenix.maxnote.domain.getSortedImages
import com.lornenix.maxnote.domain.optionImageCover
import categories.CategoryService
import app.notes.util.NotesListEvent
import viewmodel.BaseViewModel
import font.state.FontLoadingManager
import app.bubble.NotesHeaderItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import app.search2.SearchService
import app.init.AppPrefs
import app.note.NoteService
import app.note.NoteUseCase
import fuzzysearch.FuzzySearchService
import analytics.ReachabilityController
import app.ui.margin.CategorySpacerItem
import app.flow.SelectionSet
import app.flow.sendEvent
import app.notes.adapter.NoteItem
import syvitia.ExpandedColorItem
import app.livedata.EventLiveData
import app.database2.CardAppearanceSettingsPrefs
import app.database2.NotesSettingsPrefs
import app.category.ui.CollapsedColorItem
import app.core.AttachmentService
import app.core.GoogleAccountService
import app.core.ImageSizeService
import app.core.InternalFileService
import app.core.NoteAttachmentCrossRefService

class NotesListViewModel(
    private val prefs: AppPrefs,
    private val cardAppearanceSettingsPrefs: CardAppearanceSettingsPrefs,
    private val notesSettingsPrefs: NotesSettingsPrefs,
    private val noteService: NoteService,
    private val noteUseCase: NoteUseCase,
    private val attachmentService: AttachmentService,
    private val googleAccountService: GoogleAccountService,
    private val categoryService: CategoryService,
    private val imageSizeService: ImageSizeService,
    private val reachabilityController: ReachabilityController,
    private val fontLoadingManager: FontLoadingManager,

    private val internalFileService: InternalFileService,
    private val searchService: SearchService,
    private val fuzzySearchService: FuzzySearchService,
    noteAttachmentCrossRefService: NoteAttachmentCrossRefService

) : BaseViewModel() {

    // Search
    val viewState = NotesListViewState(
        { expanded ->
            prefs.preferences.edit().putBoolean("open_colors_search_expanded", expanded).apply()
        },
        prefs.preferences.getBoolean("open_colors_search_expanded", false)
    )

    // Notes list and selected items
    val state = NotesListState()
    val selectedNoteIds = SelectionSet<Long>()

    // Categories selected in the colors search
    private val collapsedCategoryIds = SelectionSet<Long>()

    private var notesListJob: Job? = null
    private var refreshPending = false
    private var initialLoadPending = true

    init {
        execute(showProgressOverlay = false) {
            // Both lists load concurrently. Unused-attachment cleanup starts only after both have
            // arrived.
            val attachments = async { attachmentService.getAttachments() }
            val noteAttachmentCrossRefs = async { noteAttachmentCrossRefService.getCrossRefs() }
            val attachmentList = attachments.await()
            val noteAttachmentCrossRefList = noteAttachmentCrossRefs.await()
            execute(showProgressOverlay = false) {
                DeleteUnusedAttachmentsCoroutine(
                    attachmentService = attachmentService,
                    internalFileService = internalFileService,
                    attachments = attachmentList,
                    noteAttachmentCrossRefs = noteAttachmentCrossRefList
                )
            }
        }
    }

    // Events
    val events = EventLiveData<NotesListEvent>(null)

    /**
     * Rebuilds both colors-panel lists from all notes. Run it again after notes or the colors
     * selection change.
     */
    fun updateCategoryLists() {
        val categories = categoryService.getCategories()
        val categoriesWithNotes = categories.getCategoriesWithNotesCount(
            noteService.getAllNotes(),
            getDefaultCategoryId()
        )

        val categoriesWithNotesFilteredNonEmpty = categoriesWithNotes.filter {
            // A category is kept if it has notes, or if it is selected in the colors search even
            // with zero notes, so an active filter can still be seen and unselected.
            !(it.second <= 0 && !collapsedCategoryIds.isSelected(it.first.id))
        }

        val sortedCategories = categoriesWithNotesFilteredNonEmpty.map { it.first }
            .sortedWith(CategoryComparator(this))

        state.expandedColorItems = sortedCategories
            .map { ExpandedColorItem(it, collapsedCategoryIds.isSelected(it.id)) }
            .sortedWith(ExpandedColorItemComparator())

        state.collapsedColorItems = sortedCategories
            .map { CollapsedColorItem(it, collapsedCategoryIds.isSelected(it.id)) }
            .sortedWith(CollapsedColorItemComparator())
    }

    /**
     * Builds the adapter list: notes with section headers and category spacers.
     */
    fun buildAdapterItems() {
        val noteItems = state.noteItems

        val actualItems = ArrayList<ListItem>()

        // A new mutable copy, so inserting headers never changes state.noteItems. Its indexes
        // match noteItems until the first insert.
        val items = noteItems.toMutableList<ListItem>()

        val searchModeActive = searchService.isSearching() || viewState.isColorsSearchActive

        val selectModeActive = searchModeActive || selectedNoteIds.hasSelection()
        val notFavouriteNormalCount = noteItems.count { !it.note.isFavourite && it.note.isNormal }
        // Counts are shown only in search or selection mode. A null count is passed otherwise.
        val normalNotesCount = if (selectModeActive) {
            notFavouriteNormalCount
        } else null
        val lastFavouriteNotePosition = noteItems.indexOfLast {
            it.note.isFavourite && it.note.isNormal
        }

        // Notes header after the favourites
        if (notFavouriteNormalCount > 0) {
            val header = NotesHeaderItem(
                id = 1L,
                header = R.string.notes_list,
                count = normalNotesCount
            )
            // The Notes header goes in before the Favourites header so that
            // lastFavouriteNotePosition, taken from noteItems, still matches items. With no
            // favourites, indexOfLast gives -1 and the header lands at index 0. With two
            // favourites it lands at 2, and the later insert at 0 moves it to 3.
            items.add(lastFavouriteNotePosition + 1, header)
        }
        var favouriteCount: Int? = null
        // Add Favourites header
        if (lastFavouriteNotePosition > -1) {
            if (selectModeActive) {
                favouriteCount = noteItems.count { it.note.isFavourite && it.note.isNormal }
            }
            val header = NotesHeaderItem(
                id = 0L,
                header = R.string.favourites,
                count = favouriteCount
            )
            // Inserted last at index 0, so the order is Favourites header, favourites, Notes
            // header, then the other notes.
            items.add(0, header)
        }

        // Archive and trash headers are only needed where those notes can appear: in search
        // results or the matching filter.
        if (searchModeActive || isArchiveFilter() || isTrashFilter()) {
            // Archive header
            val archiveIndex = items.indexOfFirst { (it as? NoteItem)?.note?.isArchived == true }

            if (archiveIndex > -1) {
                val count = noteItems.count { it.note.isArchived }
                val header = NotesHeaderItem(
                    id = 2L,
                    header = R.string.archive,
                    count = count
                )
                items.add(archiveIndex, header)
            }

            // Trash header
            val trashIndex = items.indexOfFirst {
                (it as? NoteItem)?.note?.isInTrash == true
            }

            if (trashIndex > -1) {
                val count = noteItems.count { it.note.isInTrash }
                val header = NotesHeaderItem(
                    id = 3L,
                    header = R.string.notes_list_trash,
                    count = count
                )
                items.add(trashIndex, header)
            }
        }

        val categories = categoryService.getCategories()

        if (prefs.isGroupedByCategory()) {
            // Spacer before the first note of each category
            val emptyHeaderForEachCategory = items
                .filterIsInstance<NoteItem>()
                .map { it.note.getMainCategoryId(categories, getDefaultCategoryId()) }
                .distinct()

            emptyHeaderForEachCategory.forEach { categoryId ->
                // normal notes
                val categoryIndex = items.indexOfFirst {
                    val item = it as? NoteItem
                    item != null && (item.note.getMainCategoryId(categories, getDefaultCategoryId()) == categoryId) &&
                        !item.note.isFavourite && item.note.isNormal
                }
                if (categoryIndex > -1) {
                    val emptyHeader = CategorySpacerItem(categoryId, R.dimen.margin_0)
                    items.add(categoryIndex, emptyHeader)
                }
                // archived notes
                if (isArchiveFilter() || searchModeActive) {
                    val archiveCategoryIndex = items.indexOfFirst {
                        val item = it as? NoteItem
                        item != null && (item.note.getMainCategoryId(categories, getDefaultCategoryId()) == categoryId) &&
                            item.note.isArchived
                    }
                    if (archiveCategoryIndex > -1) {
                        // The +1 offset, and +2 for trash, give the archived and trashed spacers
                        // of one category ids different from its normal-notes spacer.
                        val emptyCategoryHeader = CategorySpacerItem(categoryId + 1, R.dimen.margin_0)
                        items.add(archiveCategoryIndex, emptyCategoryHeader)
                    }
                }
                // trashed notes
                if (isTrashFilter() || searchModeActive) {
                    val trashCategoryIndex = items.indexOfFirst {
                        val item = it as? NoteItem
                        item != null && (item.note.getMainCategoryId(categories, getDefaultCategoryId()) == categoryId) &&
                            item.note.isInTrash
                    }
                    if (trashCategoryIndex > -1) {
                        val emptyCategoryHeader = CategorySpacerItem(categoryId + 2, R.dimen.margin_0)
                        items.add(trashCategoryIndex, emptyCategoryHeader)
                    }
                }
            }
        }

        actualItems.addAll(items)
        state.items = actualItems
    }

    fun dismissFavouritesTutorial() {
        // The guard writes the completion flag only when the tutorial is currently shown.
        if (viewState.showFavouritesTutorial) {
            viewState.showFavouritesTutorial = false
            prefs.preferences.edit().putBoolean("tutorial_favourites_completed", true).apply()
        }
    }

    fun dismissReachabilityTutorial() {
        if (viewState.showReachabilityTutorial) {
            viewState.showReachabilityTutorial = false
            prefs.preferences.edit().putBoolean("tutorial_reachability_completed", true).apply()
        }
    }

    fun dismissLongTapSettingsTutorial() {
        if (viewState.showLongTapSettingsTutorial) {
            viewState.showLongTapSettingsTutorial = false
            prefs.preferences.edit().putBoolean("tutorial_long_tap_settings_completed", true).apply()
        }
    }

    fun dismissLongTapColorsTutorial() {
        if (viewState.showLongTapColorsTutorial) {
            viewState.showLongTapColorsTutorial = false
            prefs.preferences.edit().putBoolean("tutorial_long_tap_colors_completed", true).apply()
        }
    }

    fun getDefaultCategoryId(): Long = categoryService.defaultCategoryId()

    fun getNotesByIds(ids: Set<Long>): ArrayList<Note> {
        // The result follows the order of state.noteItems, not of ids. Ids without a loaded note
        // are skipped.
        return state.noteItems.filter { ids.contains(it.id) }
            .mapTo(ArrayList()) { it.note }
    }

    fun anyArchivedInIds(ids: Set<Long>): Boolean {
        return state.noteItems
            .filter { ids.contains(it.id) }
            .any { it.note.isArchived }
    }

    fun anyNormalInIds(ids: Set<Long>): Boolean {
        return state.noteItems
            .filter { ids.contains(it.id) }
            .any { it.note.isNormal }
    }

    fun anyInTrashInIds(ids: Set<Long>): Boolean {
        return state.noteItems
            .filter { ids.contains(it.id) }
            .any { it.note.isInTrash }
    }

    fun isArchiveFilter() = viewState.noteStatus == NoteStatus.ARCHIVE
    fun isArchiveOrTrashFilter() = isArchiveFilter() || isTrashFilter()
    fun isNormalFilter() = viewState.noteStatus == NoteStatus.NORMAL
    fun isTrashFilter() = viewState.noteStatus == NoteStatus.TRASH

    fun updateVisibleNotes() {
        val expandedColorItems = state.expandedColorItems
        val collapsedColorItems = state.collapsedColorItems

        val expandedCardsList = ArrayList<ListItem>()
        // The panel shows either the expanded or the collapsed items, depending on the persisted
        // expanded flag.
        if (viewState.isColorsSearchExpanded) {
            // Expanded colors panel
            expandedCardsList.addAll(expandedColorItems)
        } else {
            // Collapsed colors panel
            expandedCardsList.addAll(collapsedColorItems)
        }
        state.colorItems = expandedCardsList
    }

    private suspend fun updateNoteAdapterItems(notes: List<Note>, categories: List<Category>) {
        // With no categories the run returns early, and noteItems and the empty-state flags keep
        // their previous values.
        if (categories.isEmpty()) return

        val searchEnabled = searchService.isSearching()
        val searchInNotesList = viewState.isColorsSearchActive
        val searchActive = searchEnabled || searchInNotesList

        // Stop here if the job was cancelled
        coroutineScope { ensureActive() }

        val showAllSortedNotes = getAllSortedNotes(
            items = notes,
            categories = categories,
            defaultCategoryId = getDefaultCategoryId(),
            statuses = if (searchActive) {
                // Any search covers all three statuses. Without a search, only the current
                // filter's status is shown.
                setOf(NoteStatus.NORMAL, NoteStatus.ARCHIVE, NoteStatus.TRASH)
            } else {
                setOf(viewState.noteStatus)
            },
            excludeNotesWithCategory = !searchActive,
            searchQuery = if (searchEnabled) searchService.getQuery() else null,
            fuzzySearchEnabled = fuzzySearchService.getSettings().isEnabled,
            fuzzySearchAccuracy = fuzzySearchService.getSettings().accuracy,
            collapsedCategoryIds = if (searchInNotesList) {
                // An empty selection or ignoreColorsFilter passes null, which applies no category
                // filter.
                if (collapsedCategoryIds.getSelected().isEmpty() || viewState.ignoreColorsFilter) {
                    null
                } else {
                    collapsedCategoryIds.getSelected()
                }
            } else null,
            showDeletedCategoryName = prefs.showDeletedCategoryName(),
            categoryOrderList = if (prefs.isGroupedByCategory()) {
                categoryService.getCategoryOrder()
            } else {
                null
            },
            fallbackStatuses = setOf(NoteStatus.NORMAL),
            removeSpecialCharactersFromSearch = searchActive
        )

        // A second check after the sort, so a cancelled run never overwrites newer empty-state
        // flags or noteItems.
        coroutineScope { ensureActive() }

        val notSearching = !searchService.isSearching()
        val notColorsSearching = !viewState.isColorsSearchActive
        val searchingAll = notSearching && notColorsSearching
        val empty = showAllSortedNotes.isEmpty()
        // The statuses exclude each other, and text search takes precedence over colors search, so
        // at most one empty-state flag is true.
        val noNotesFound = isNormalFilter() && searchingAll && empty
        val noNotesFoundInSearch = searchService.isSearching() && empty
        val noNotesFoundInColorsSearch = notSearching && viewState.isColorsSearchActive && empty
        val noNotesFoundInArchive = isArchiveFilter() && searchingAll && empty
        val noNotesFoundInTrash = isTrashFilter() && searchingAll && empty
        viewState.showEmptyNotes = noNotesFound
        viewState.showEmptySearch = noNotesFoundInSearch
        viewState.showEmptyColorsSearch = noNotesFoundInColorsSearch
        viewState.showEmptyArchive = noNotesFoundInArchive
        viewState.showEmptyTrash = noNotesFoundInTrash

        // An empty list resets the reachability state.
        if (showAllSortedNotes.isEmpty()) {
            reachabilityController.reset()
        }
        val preferences = prefs.preferences
        // The tutorials appear once there are at least 3 and at least 6 notes. Only the matching
        // dismiss method clears them and records completion.
        if (!preferences.getBoolean("tutorial_reachability_completed", false) && showAllSortedNotes.size >= 3) {
            viewState.showReachabilityTutorial = true
        }
        if (!preferences.getBoolean("tutorial_favourites_completed", false) && showAllSortedNotes.size >= 6) {
            viewState.showFavouritesTutorial = true
        }

        // Sign in suggestion
        val needSuggest = showAllSortedNotes.size % 10 == 0 &&
            showAllSortedNotes.size > preferences.getInt("sign_in_suggestion_counter", 1)
        if (needSuggest) {
            googleAccountService.signInSuggestionEvent.sendEvent()
            preferences.edit().putInt("sign_in_suggestion_counter", showAllSortedNotes.size).apply()
        }

        val items = showAllSortedNotes.map { note ->
            val noteCategories = note.getCategories(categories, getDefaultCategoryId())
            val noteCategory = noteCategories.first()

            val searchQuery = if (searchService.isSearching()) {
                searchService.getQuery()
            } else {
                ""
            }

            // The description is hidden for the hidden-description option or compact cards only
            // when not searching, so search matches stay visible. It is always hidden for blank
            // content.
            val showDescription = !(
                noteCategories.anyOptionHiddenDescription() &&
                    !searchService.isSearching() ||
                    prefs.getNotesListDisplayType() == NotesListDisplayType.CARD_COMPACT && !searchService.isSearching() ||
                    note.plainContent.isBlank()
                )

            // Font tags are only looked for when custom fonts are on and a text-note description
            // is actually shown.
            val hasCustomFont = if (fontLoadingManager.customFontsEnabled && showDescription && note.isTextNote) {
                note.htmlText.contains("<font face=")
            } else {
                false
            }

            val images = if (!note.getCategories(categoryService.getCategories(), getDefaultCategoryId())
                    .anyOptionHiddenDescription() &&
                prefs.getNotesListDisplayType() != NotesListDisplayType.CARD_COMPACT
            ) {
                val limitImageCount = note.noteOptions.optionImageCover() == true ||
                    note.noteOptions.optionImageCover() == null &&
                    notesSettingsPrefs.imageCoverByDefault()
                val maxImageCount = cardAppearanceSettingsPrefs.preferences.getInt("KEY_IMAGE_COUNT", 6)
                note.orderData
                    .getSortedImages(note.attachments)
                    .asSequence()
                    .filter(NoteImageFilter(this))
                    .take((if (limitImageCount) 1 else maxImageCount).coerceIn(0..maxImageCount))
                    .chunked(3)
                    .flatMap(NoteImageRowMapper(this))
                    .toList()
            } else {
                emptyList()
            }

            NoteItem(
                note = note,
                color = noteCategory.color,
                images = images,
                searchQuery = searchQuery,
                hasTitle = !note.title.isBlank(),
                showDescription = showDescription,
                isNoteSelected = selectedNoteIds.isSelected(note.id),
                hasCustomFont = hasCustomFont,
                removeNewLines = if (prefs.getNotesListDisplayType() == NotesListDisplayType.CARD_ONE_COLUMN) {
                    preferences.getBoolean("remove_new_lines_in_one_column_checklist", true)
                } else {
                    preferences.getBoolean("remove_new_lines_in_two_columns_checklist", false)
                }
            )
        }

        state.noteItems = items
    }

    fun updateNotesList() {
        // Only the latest refresh may write state, so the running job is cancelled first.
        notesListJob?.cancel()
        notesListJob = execute(showProgressOverlay = false) {
            updateNoteAdapterItems(noteService.getAllNotes(), categoryService.getCategories())
        }
    }
}
