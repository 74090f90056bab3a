/*
 * Checks NotesFilterSorter.filterAndSort's text, fuzzy, hidden-category and favourite rules on
 * plain Note lists, reading back only the titles in output order. Every call goes through
 * filter(), which fixes the category list, selected category 1 and the NORMAL status, so each test
 * varies only the search text, fuzzy accuracy, search mode and sort.
 */
package app.notes.list

import android.app.Application
import com.lornenix.maxnote.domain.Category
import com.lornenix.maxnote.domain.CategoryOptions
import com.lornenix.maxnote.domain.Note
import com.lornenix.maxnote.domain.NoteStatus
import com.lornenix.maxnote.domain.SortingType
import fuzzysearch.FuzzySearchState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The list's filter and sort rules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotesFilterSorterTest {

    private val main = Category(id = 1, title = "Main")
    /**
     * HIDDEN_CATEGORY keeps this category's notes out of the normal list; they come back only
     * while searching.
     */
    private val hidden = Category(id = 2, title = "Private", categoryOptions = setOf(CategoryOptions.HIDDEN_CATEGORY))

    /**
     * A fuzzy value of 0 turns fuzzy matching off, and any positive value turns it on and is
     * passed on as the accuracy; searching is passed both negated and as is, so one switch flips
     * both arguments.
     */
    private fun filter(notes: List<Note>, text: String? = null, fuzzy: Int = 0, searching: Boolean = false, sorting: SortingType = SortingType.ALPHABET) =
        NotesFilterSorter.filterAndSort(
            notes, listOf(main, hidden), 1, setOf(NoteStatus.NORMAL), !searching, text, fuzzy > 0, fuzzy,
            null, sorting, null, setOf(NoteStatus.NORMAL), searching,
        ).map { it.title }

    @Test
    fun fuzzyLevelsAllowOneEditInFiveFourOrThreeCharactersFromThreeCharacters() {
        val notes = listOf("milk", "bread", "tea").map { Note(title = it, categoryIds = listOf(1)) }
        // "mulk" is one edit from the four-letter "milk", which MEDIUM accepts and LOW refuses;
        // "bro" against "bread" passes only at HIGH, and the two-letter "mk" finds nothing even at
        // HIGH.
        assertEquals(listOf("milk"), filter(notes, "mulk", fuzzy = FuzzySearchState.MEDIUM.accuracy))
        assertEquals(emptyList<String>(), filter(notes, "mulk", fuzzy = FuzzySearchState.LOW.accuracy))
        assertEquals(listOf("bread"), filter(notes, "bro", fuzzy = FuzzySearchState.HIGH.accuracy))
        assertEquals(emptyList<String>(), filter(notes, "bro", fuzzy = FuzzySearchState.MEDIUM.accuracy))
        assertEquals(emptyList<String>(), filter(notes, "mk", fuzzy = FuzzySearchState.HIGH.accuracy))
        // An empty search text matches every note.
        assertEquals(listOf("bread", "milk", "tea"), filter(notes, ""))
    }

    @Test
    fun hiddenCategoriesShowOnlyInSearchAndFavouritesComeFirst() {
        val notes = listOf(
            Note(title = "a", timeCreated = 1, categoryIds = listOf(1)),
            Note(title = "b", timeCreated = 2, categoryIds = listOf(2)),
            Note(title = "c", timeCreated = 3, categoryIds = listOf(1), isFavourite = true),
        )
        // Outside search the note b in the hidden category is left out and favourite c leads
        // before a despite the alphabet order; while searching, b returns and TIME_CREATED puts
        // them newest first, 3, 2, 1.
        assertEquals(listOf("c", "a"), filter(notes))
        assertEquals(listOf("c", "b", "a"), filter(notes, searching = true, sorting = SortingType.TIME_CREATED))
    }
}
