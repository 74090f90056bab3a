/*
 * Holds the state for configuring a note widget and builds its list of selectable notes.
 * refreshNoteItems reads notes, categories, search text, fuzzy search settings and sort
 * preferences, then filters and sorts the notes. It maps each note to a NoteSimpleItem and stores
 * the list in state.noteItems. Each item's isSelected flag is read from selectedIds when the list
 * is built, so selection changes show only after another refresh.
 */
package app.widget.noteconfig


import app.bubble.HeaderBubbleAdapterItem
import categories.CategoryRepository
import com.lornenix.maxnote.R
import com.lornenix.maxnote.domain.NoteStatus
import com.lornenix.maxnote.domain.anyOptionHiddenCategory
import com.lornenix.maxnote.domain.anyOptionHiddenDescription
import com.lornenix.maxnote.domain.main
import app.flow.SelectionHelper
import app.format.NoteTextFormatter
import fuzzysearch.FuzzySearchMenu
import app.init.AppPreferences
import app.note.NoteService
import notes.list.NoteSimpleItem
import app.notes.list.NotesFilterSorter
import app.search2.SearchFilterState
import viewmodel.CoroutineViewModel

class NoteWidgetViewModel(
    val prefs: AppPreferences,
    val noteService: NoteService,
    val categoryService: CategoryRepository,
    val searchService: SearchFilterState,
    val fuzzySearchService: FuzzySearchMenu,
) : CoroutineViewModel() {

    val widgetPreferences = WidgetPreferences()

    val state = WidgetConfigurationItems()
    val selectedIds = SelectionHelper<Long>()

    fun refreshNoteItems() {
        val allNotes = noteService.notes
        val categories = categoryService.categories
        // With no categories, nothing is filtered and state.noteItems keeps its previous value.
        if (categories.isEmpty()) return

        val currentCategoryId = categoryService.defaultCategoryId
        // An empty search text is passed to the filter as null rather than as an empty string.
        val searchText = searchService.searchText.ifEmpty { null }
        val sortingType = prefs.sortingType
        // Category order is passed only when sorting by category is on; otherwise it is null.
        val categoryIds = if (prefs.sortByCategory) {
            categoryService.categoryOrder
        } else {
            null
        }
        // Only notes with NORMAL status are listed.
        val curStatusList = setOf(NoteStatus.NORMAL)

        val noteItems = NotesFilterSorter.filterAndSort(
            notes = allNotes,
            allCategories = categories,
            collectionCategory = currentCategoryId,
            favouriteStatuses = emptySet(),
            isSearchInHideOptionsEnabled = false,
            text = searchText,
            isFuzzySearchEnabled = fuzzySearchService.fuzzySearchState.isEnabled,
            fuzzyMaxDistance = fuzzySearchService.fuzzySearchState.accuracy,
            categories = null,
            sortingType = sortingType,
            categoryOrder = categoryIds,
            noteStatuses = curStatusList,
            groupNotesInFavourites = true,
        ).map { note ->
            val noteCategories = note.getCategories(categories, categoryService.defaultCategoryId)
            val category = noteCategories.main()

            // The description text is left blank when any of the note's categories hides
            // descriptions or categories. The item's color comes from the main category.
            NoteSimpleItem(
                id = note.id,
                isSelected = selectedIds.isSelected(note.id),
                title = note.title,
                text = if (noteCategories.anyOptionHiddenCategory().not() &&
                    noteCategories.anyOptionHiddenDescription().not()
                ) NoteTextFormatter.buildDisplayText(note, null, false) else "",
                colorInt = category.color,
            )
        }

        state.noteItems = noteItems

    }

    companion object {
        /**
         * Both hints use id 0L, but only one of them is added to the list at a time.
         */
        val itsEmptyHereHint = HeaderBubbleAdapterItem(0L, textResId = R.string.it_s_empty_here)
        val selectNoteHint = HeaderBubbleAdapterItem(0L, textResId = R.string.select_note)
    }

}
