package app.widget.noteconfig

import androidx.datastore.preferences.protobuf.j1_2
import app.bubble.HeaderBubbleItem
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

    val state = BeldaTorViewState()
    val selectedIds = SelectionHelper<Long>()

    /**
     * Rebuilds the whole list from scratch on each call; selection is re-read from selectedIds.
     */
    fun refreshNoteItems() {
        val allNotes = noteService.notes
        val categories = categoryService.categories
        // With no categories, the previous noteItems stay as they are.
        if (categories.isEmpty()) return

        val currentCategoryId = categoryService.currentCategoryId
        // An empty search text is passed as null.
        val searchText = searchService.searchText2.ifEmpty { null }
        val sortingType = prefs.sortingType
        // Category ids are passed only when sorting by category.
        val categoryIds = if (prefs.isSortByCategory) {
            categoryService.categoryIds
        } else {
            null
        }
        val curStatusList = j1_2.y(NoteStatus.NORMAL)

        // The search stays within the current category, and no folder filter is applied.
        val noteItems = NotesFilterSorter.filterAndSort(
            notes = allNotes,
            categories = categories,
            curCategoryId = currentCategoryId,
            folderId = null,
            searchInAllCategories = false,
            searchText = searchText,
            isFuzzySearch = fuzzySearchService.fuzzySearchState2.isEnabled,
            fuzzyResultAccuracy = fuzzySearchService.fuzzySearchState2.accuracy,
            categoryWrapper = null,
            sortingType = sortingType,
            categoryIds = categoryIds,
            statusList = curStatusList,
            isHideNoteVisibility = true,
        ).map { note ->
            val noteCategories = note.getCategories(categories, categoryService.currentCategoryId)
            // The main category supplies the item color.
            val category = noteCategories.main()

            // The preview is left empty when any of the note's categories hides categories or
            // descriptions. The title is always kept.
            NoteSimpleItem(
                id = note.id,
                isSelected = selectedIds.isSelected(note.id),
                title = note.title,
                preview = if (noteCategories.anyOptionHiddenCategory().not() &&
                    noteCategories.anyOptionHiddenDescription().not()
                ) NoteTextFormatter.buildDisplayText(note, null, false) else "",
                color = category.color,
            )
        }

        state.noteItems = noteItems

    }

    companion object {
        /**
         * Both hints share id 0L. Only one of them is ever in the list.
         */
        val itsEmptyHereHint = HeaderBubbleItem(0L, title = R.string.it_s_empty_here)
        val selectNoteHint = HeaderBubbleItem(0L, title = R.string.select_note)
    }

}
