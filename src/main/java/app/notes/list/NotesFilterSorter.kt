/*
 * Filters and orders notes through filterAndSort, which chains private helpers. The status,
 * hidden-category, text and category filters narrow the list first. Then comes a primary sort by
 * creation time, update time or title. After that the notes are regrouped by a category order,
 * qualifying favourites move to the front, and the list is optionally ordered by status. Each
 * later step keeps the earlier order among notes it treats as equal, because sortedWith is stable
 * and filter keeps order; so the primary sort must run before the grouping steps. The object holds
 * no state.
 */
package app.notes.list

import com.lornenix.maxnote.domain.Category
import com.lornenix.maxnote.domain.Note
import com.lornenix.maxnote.domain.NoteStatus
import com.lornenix.maxnote.domain.SortingType
import com.lornenix.maxnote.domain.anyOptionHiddenCategory
import com.lornenix.maxnote.domain.getSortedCategories
import text.stringDistance
import java.util.Locale

object NotesFilterSorter {

    /**
     * Pipeline: each step below is a single-responsibility helper
     * (status / hidden-category filter, text & fuzzy match, category filter,
     * primary sort, per-category re-grouping, favourites, status order).
     * Each one consumes the output of the previous.
     */
    @JvmStatic
    fun filterAndSort(
        notes: List<Note>,
        allCategories: List<Category>,
        collectionCategory: Long,
        noteStatuses: Set<NoteStatus>?,
        isSearchInHideOptionsEnabled: Boolean,
        text: String?,
        isFuzzySearchEnabled: Boolean,
        fuzzyMaxDistance: Int,
        categories: Set<Long>?,
        sortingType: SortingType,
        categoryOrder: List<Long>?,
        favouriteStatuses: Set<NoteStatus>,
        groupNotesInFavourites: Boolean,
    ): List<Note> {
        // Notes are returned unchanged when the active category is not among all categories.
        val allCategoriesContainActiveCategory = allCategories.map { it.id }.contains(collectionCategory)
        // If collectionCategory matches no category id, no filter or sort runs, even when a search
        // text or status set is given.
        if (!allCategoriesContainActiveCategory) {
            return notes
        }

        var filtered: List<Note> = notes

        // A null status set skips status filtering; an empty set would remove every note.
        if (noteStatuses != null) {
            filtered = filterByNoteStatus(filtered, noteStatuses)
        }

        // When this flag is true, notes whose categories satisfy anyOptionHiddenCategory are
        // dropped; when false they stay.
        if (isSearchInHideOptionsEnabled) {
            filtered = filterSearchableInHiddenCategory(filtered, allCategories, collectionCategory)
        }

        // A null text skips text filtering; an empty text keeps every note, since contains with an
        // empty string is true.
        if (text != null) {
            filtered = filterByText(filtered, text, isFuzzySearchEnabled, fuzzyMaxDistance)
        }

        // Both null and an empty set skip category filtering, unlike the status set, where only
        // null skips.
        if (!categories.isNullOrEmpty()) {
            filtered = filterByCategories(filtered, categories, collectionCategory)
        }

        // This order becomes the order inside every category group and favourites block, since the
        // later steps are stable.
        val sortedNotes = sortMainAnyCategory(filtered, sortingType)

        val sortedGroupedNotes = groupByCategoryOrder(sortedNotes, categoryOrder, allCategories, collectionCategory)

        val sortedGroupedFavouriteNotes = placeFavouritesFirst(sortedGroupedNotes, favouriteStatuses)

        // When set, status becomes the outermost key, and notes of one status keep the
        // favourites-first and category order from before.
        return if (groupNotesInFavourites == true) {
            groupByStatusWeight(sortedGroupedFavouriteNotes)
        } else {
            sortedGroupedFavouriteNotes
        }
    }

    private fun filterSearchableInHiddenCategory(
        notes: List<Note>,
        allCategories: List<Category>,
        collectionCategory: Long,
    ): List<Note> {
        // Keeps only notes whose categories, as returned by getCategories for the collection
        // category, do not satisfy anyOptionHiddenCategory.
        return notes.filter { note ->
            val categories = note.getCategories(allCategories, collectionCategory)
            val hasHiddenCategory = categories.anyOptionHiddenCategory()
            !hasHiddenCategory
        }
    }

    private fun filterByText(
        notes: List<Note>,
        text: String,
        isFuzzySearchEnabled: Boolean,
        fuzzyMaxDistance: Int,
    ): List<Note> {
        // A case-insensitive substring match on the title or plain content is tried first. The
        // fuzzy distance is computed only when that fails, fuzzy search is on, and the query has
        // at least three characters. For example, the text "ab" with no substring match drops the
        // note even with fuzzy search enabled.
        return notes.filter { note ->
            val hasTextInclusion = note.title.contains(text, ignoreCase = true) || note.getPlainContent().contains(text, ignoreCase = true)

            when {
                hasTextInclusion -> true
                !isFuzzySearchEnabled -> false
                text.length < 3 -> false
                else -> {
                    // Both strings are lowercased with Locale.ROOT, so case does not affect the
                    // distance; a distance equal to fuzzyMaxDistance still counts as a match.
                    val distanceInTitle = stringDistance(
                        text.lowercase(Locale.ROOT),
                        note.title.lowercase(Locale.ROOT),
                    )
                    val hasDistanceInTitle = distanceInTitle <= fuzzyMaxDistance

                    // The content is only checked when the title is not within the distance.
                    val isFuzzyMatch = if (!hasDistanceInTitle) {
                        val distanceInContent = stringDistance(
                            text.lowercase(Locale.ROOT),
                            note.getPlainContent().lowercase(Locale.ROOT),
                        )
                        val hasDistanceInContent = distanceInContent <= fuzzyMaxDistance

                        hasDistanceInContent
                    } else {
                        true
                    }

                    isFuzzyMatch
                }
            }
        }
    }

    private fun filterByCategories(
        notes: List<Note>,
        categories: Set<Long>,
        collectionCategory: Long,
    ): List<Note> {
        // A note passes if it shares at least one id with the searched categories, or if it has no
        // category ids and the collection category is searched. Example: searching {5} keeps a
        // note with ids [2, 5]; adding the collection id also keeps a note with ids [].
        return notes
            .filter { note ->
                val noteContainsSearchCategory = note.categoryIds.any { categoryId ->
                    categories.contains(categoryId)
                }
                val searchCategoriesContainCollection = categories.contains(collectionCategory)
                val isCollectionNote = note.categoryIds.isEmpty()

                noteContainsSearchCategory ||
                        searchCategoriesContainCollection && isCollectionNote
            }
    }

    private fun sortMainAnyCategory(
        notes: List<Note>,
        sortingType: SortingType,
    ): List<Note> {
        return when (sortingType) {
            // Both time sorts put the newest first, because their comparators compare n2's value
            // with n1's; the alphabet sort ascends by title, ignoring case.
            SortingType.TIME_CREATED -> notes.sortedWith(TimeCreatedComparator())
            SortingType.TIME_UPDATED -> notes.sortedWith(TimeUpdatedComparator())
            SortingType.ALPHABET -> notes.sortedWith { n1, n2 -> String.CASE_INSENSITIVE_ORDER.compare(n1.title, n2.title) }
        }
    }

    /**
     * Re-groups notes by the main category in the given category order, but only
     * if a category order is passed. Notes that match no category go last.
     */
    private fun groupByCategoryOrder(
        notes: List<Note>,
        categoryOrder: List<Long>?,
        allCategories: List<Category>,
        collectionCategory: Long,
    ): List<Note> {
        if (categoryOrder == null) return notes

        // Groups follow the getSortedCategories order; a note joins the group whose id equals its
        // getMainCategoryId, and filter keeps the incoming sort order inside each group.
        val sortedGroupedNotes = allCategories
            .getSortedCategories(categoryOrder)
            .flatMap { category ->
                notes.filter {
                    val mainCategoryId = it.getMainCategoryId(allCategories, collectionCategory)
                    mainCategoryId == category.id
                }
            }
            .toMutableList()
            .apply {
                // Notes whose main category id matched no sorted category are appended after all
                // groups, in their incoming order.
                val unassignedNotes = notes.toMutableList()
                unassignedNotes.removeAll(this)
                addAll(unassignedNotes)
            }

        return sortedGroupedNotes
    }

    /**
     * Puts favourite notes whose status is one of the favourite statuses at the
     * beginning of the list.
     */
    private fun placeFavouritesFirst(
        notes: List<Note>,
        favouriteStatuses: Set<NoteStatus>,
    ): List<Note> {
        // A note qualifies only when it is a favourite and its status is in favouriteStatuses;
        // with an empty set, no note moves.
        return notes.sortedWith { n1: Note, n2: Note ->

            val n1PassesFilter = n1.isFavourite && favouriteStatuses.contains(n1.noteStatus)
            val n2PassesFilter = n2.isFavourite && favouriteStatuses.contains(n2.noteStatus)

            // Equal notes keep their order, as the sort is stable.
            when {
                n1PassesFilter && !n2PassesFilter -> -1
                n2PassesFilter && !n1PassesFilter -> 1
                else -> 0
            }
        }
    }

    /**
     * Orders the notes by their status.
     */
    private fun groupByStatusWeight(
        notes: List<Note>,
    ): List<Note> {
        // Sorts ascending by NoteStatus's own compareTo; ties keep the prior order.
        return notes.sortedWith { n1, n2 ->
            val n1NoteStatusWeight = n1.noteStatus
            val n2NoteStatusWeight = n2.noteStatus

            n1NoteStatusWeight.compareTo(n2NoteStatusWeight)
        }
    }

    private fun filterByNoteStatus(
        notes: List<Note>,
        noteStatuses: Set<NoteStatus>,
    ): List<Note> {
        return notes.filter { noteStatuses.contains(it.noteStatus) }
    }

    private class TimeCreatedComparator : Comparator<Note> {
        override fun compare(n1: Note, n2: Note): Int {
            return n2.timeCreated.compareTo(n1.timeCreated)
        }
    }

    private class TimeUpdatedComparator : Comparator<Note> {
        override fun compare(n1: Note, n2: Note): Int {
            return n2.timeUpdated.compareTo(n1.timeUpdated)
        }
    }
}
