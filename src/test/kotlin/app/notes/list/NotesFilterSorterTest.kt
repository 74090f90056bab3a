package app.notes.list

import android.app.Application
import com.lornenix.maxnote.domain.Category
import com.lornenix.maxnote.domain.CategoryOptions
import com.lornenix.maxnote.domain.Note
import com.lornenix.maxnote.domain.NoteStatus
import com.lornenix.maxnote.domain.SortingType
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
    private val hidden = Category(id = 2, title = "Private", categoryOptions = setOf(CategoryOptions.HIDDEN_CATEGORY))

    private fun filter(notes: List<Note>, text: String? = null, fuzzy: Int = 0, searching: Boolean = false, sorting: SortingType = SortingType.ALPHABET) =
        NotesFilterSorter.filterAndSort(
            notes, listOf(main, hidden), 1, setOf(NoteStatus.NORMAL), !searching, text, fuzzy > 0, fuzzy,
            null, sorting, null, setOf(NoteStatus.NORMAL), searching,
        ).map { it.title }

    @Test
    fun fuzzyMatchesOnlyWithinTheLevelsDistanceAndFromThreeCharacters() {
        val notes = listOf(Note(title = "milk", categoryIds = listOf(1)), Note(title = "bread", categoryIds = listOf(1)))
        assertEquals(listOf("milk"), filter(notes, "mlik", fuzzy = 2))
        assertEquals(emptyList<String>(), filter(notes, "mlik", fuzzy = 1))
        assertEquals(emptyList<String>(), filter(notes, "mk", fuzzy = 3))
        // An empty search text matches every note.
        assertEquals(listOf("bread", "milk"), filter(notes, ""))
    }

    @Test
    fun hiddenCategoriesShowOnlyInSearchAndFavouritesComeFirst() {
        val notes = listOf(
            Note(title = "a", timeCreated = 1, categoryIds = listOf(1)),
            Note(title = "b", timeCreated = 2, categoryIds = listOf(2)),
            Note(title = "c", timeCreated = 3, categoryIds = listOf(1), isFavourite = true),
        )
        assertEquals(listOf("c", "a"), filter(notes))
        assertEquals(listOf("c", "b", "a"), filter(notes, searching = true, sorting = SortingType.TIME_CREATED))
    }
}
