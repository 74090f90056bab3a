/*
 * Runs the notes list inside MaxNoteActivity and uses the categories sheet twice. First it seeds
 * one note in a new category, Work, and one in the default category through the list's view-model
 * services. The app bar's categories button then opens the sheet, and tapping Work narrows the
 * shown titles to Report. Next the filter flag is cleared, Milk is selected, and the selection's
 * categories button opens the sheet again, so the same tap moves Milk into Work. tapInSheet finds
 * the row in the sheet's adapter, scrolls until its holder is bound, clicks it and waits for the
 * sheet to close.
 */
package app.categories

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import adapter.DelegatingAdapter
import app.note.insert
import app.notes.adapter.NoteAdapterItem
import app.notes.list.NotesListFragment
import category.CategoryAdapterItem
import category.CategoryViewHolder
import com.lornenix.maxnote.R
import com.lornenix.maxnote.domain.Category
import com.lornenix.maxnote.domain.Note
import com.lornenix.maxnote.ui.main.MaxNoteActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * J19 from the launcher: the notes list's categories button opens the categories sheet, whose row
 * filters the list; with notes selected, the sheet moves them to the tapped category.
 */
@RunWith(RobolectricTestRunner::class)
class CategoriesSheetTest {

    /**
     * Up to 200 rounds, each advancing the main looper 20 ms and then sleeping 10 ms, before it
     * fails.
     */
    private fun idleUntil(check: () -> Boolean) {
        repeat(200) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); if (check()) return; Thread.sleep(10) }
        error("condition not reached")
    }

    @Test
    fun theSheetFiltersTheListAndMovesSelectedNotes() {
        Robolectric.buildActivity(MaxNoteActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val fm = activity.supportFragmentManager
            // Waits for the launcher's first transaction to put the notes list into the container.
            idleUntil { fm.findFragmentById(R.id.fragmentContainer) is NotesListFragment }
            val list = fm.findFragmentById(R.id.fragmentContainer) as NotesListFragment
            val vm = list.viewModel
            // insert returns the new category's id, which is used both for the note and for
            // finding the sheet's row.
            val work = runBlocking { vm.categoryService.insert(Category(title = "Work")) }
            runBlocking {
                vm.noteService.insert(Note(categoryIds = listOf(work), title = "Report", _text = "r"))
                // Milk goes into the default category, so the Work filter hides it.
                vm.noteService.insert(Note(categoryIds = listOf(vm.getDefaultCategoryId()), title = "Milk", _text = "m"))
            }
            // Titles are compared as a set, so row order does not matter.
            fun shown() = list.notesAdapter.currentList.filterIsInstance<NoteAdapterItem>().map { it.note.title }.toSet()
            idleUntil { shown().containsAll(setOf("Report", "Milk")) }

            fun tapInSheet(categoryId: Long) {
                idleUntil { fm.fragments.any { it is CategoriesSheetFragment } }
                val sheet = fm.fragments.filterIsInstance<CategoriesSheetFragment>().single().requireDialog()
                val rows = sheet.findViewById<RecyclerView>(R.id.categories_recycle_view)
                val position = (rows.adapter as DelegatingAdapter).let { adapter ->
                    idleUntil { adapter.currentList.any { it is CategoryAdapterItem && it.id == categoryId } }
                    adapter.currentList.indexOfFirst { it.id == categoryId && it is CategoryAdapterItem }
                }
                // No frames are drawn, so the scroll is retried until a holder is bound at that
                // exact position.
                idleUntil { rows.scrollToPosition(position); rows.findViewHolderForAdapterPosition(position)?.bindingAdapterPosition == position }
                (rows.findViewHolderForAdapterPosition(position) as CategoryViewHolder).binding.rootLayout.performClick()
                // A tap on a row closes the sheet, and the next step starts only once it is gone.
                idleUntil { fm.fragments.none { it is CategoriesSheetFragment } }
            }

            // filter: the app bar's categories button, then the Work row
            activity.findViewById<View>(R.id.categoriesButton).performClick()
            tapInSheet(work)
            // Equality rather than containment, so Milk must be hidden.
            idleUntil { shown() == setOf("Report") }

            // move: with Milk selected, the selection's categories button, then the Work row
            vm.viewState.isCategoriesSearchEnabled = false
            // With the filter flag cleared, both titles must be back before a note is selected.
            idleUntil { shown().containsAll(setOf("Report", "Milk")) }
            // The selection is set straight on the view model by the note's id, in place of a long
            // press.
            vm.selectedNoteIds.value = setOf(vm.noteService.notes.single { it.title == "Milk" }.id)
            // The safe call allows the button not to exist yet; the wait ends once it is shown.
            idleUntil { activity.findViewById<View>(R.id.categoriesSelectionButton)?.isShown == true }
            activity.findViewById<View>(R.id.categoriesSelectionButton).performClick()
            tapInSheet(work)
            // Milk's category list must be exactly Work, so the move replaces its categories
            // rather than adding one.
            idleUntil { vm.noteService.notes.single { it.title == "Milk" }.categoryIds == listOf(work) }
            // Report was not selected and keeps its own category.
            assertEquals(listOf(work), vm.noteService.notes.single { it.title == "Report" }.categoryIds)
        }
    }
}
