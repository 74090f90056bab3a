/*
 * Tests the category selector opened from the note editor; both tests run through withSelector.
 * That helper starts MaxNoteActivity, adds two categories and navigates from the notes list to a
 * new note's editor in the default category. It then presses the categories button and hands the
 * block the activity, the editor, an id map with a "default" key, and a tap function for selector
 * rows. The first test leaves the note in Work only, closes the editor with back, and waits until
 * both the stored note and its card show Work. The second taps the only selected category and
 * expects it to stay.
 */
package app.categories

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import adapter.DelegatingAdapter
import app.categories2.CategorySelectorDialogFragment
import app.navigation.actions.NoteDetailsAction
import app.notes.list.NotesListFragment
import category.CategoryAdapterItem
import category.CategoryViewHolder
import com.lornenix.maxnote.R
import com.lornenix.maxnote.domain.Category
import com.lornenix.maxnote.domain.Note
import com.lornenix.maxnote.ui.beldator.BeldaTorFragment
import com.lornenix.maxnote.ui.main.MaxNoteActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * J19 from the launcher: the editor's categories action opens the category selector, whose rows
 * set the note's categories; the note is stored with them and its card shows the category.
 */
@RunWith(RobolectricTestRunner::class)
class CategorySelectorTest {

    init {
        // The audio player's controller binds to the media session service when the editor closes.
        val app = RuntimeEnvironment.getApplication()
        // Registers the service's component with Robolectric's shadow application, with a null
        // binder, so a bind to it has a registered component.
        shadowOf(app).setComponentNameAndServiceForBindService(
            android.content.ComponentName(app, com.lornenix.maxnote.service.audio.AudioMediaSessionService::class.java), null
        )
    }

    /**
     * Up to 200 rounds, each advancing the main looper 20 ms and sleeping 10 ms, before it fails.
     */
    private fun idleUntil(check: () -> Boolean) {
        repeat(200) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); if (check()) return; Thread.sleep(10) }
        error("condition not reached")
    }

    /** Opens a new note's editor from the list with categories Work and Home made by the run, then the selector. */
    private fun withSelector(block: (MaxNoteActivity, BeldaTorFragment, Map<String, Long>, (Long) -> Unit) -> Unit) {
        Robolectric.buildActivity(MaxNoteActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val fm = activity.supportFragmentManager
            idleUntil { fm.findFragmentById(R.id.fragmentContainer) is NotesListFragment }
            val list = fm.findFragmentById(R.id.fragmentContainer) as NotesListFragment
            // associateWith maps each title to the id that insert returns.
            val ids = listOf("Work", "Home").associateWith { runBlocking { list.viewModel.categoryService.insert(Category(title = it)) } }
            val default = list.viewModel.getDefaultCategoryId()
            // Opens the editor directly through the list's router, with a new Note whose only
            // category is the default one.
            list.router.navigateTo(NoteDetailsAction(0, Note(categoryIds = listOf(default)), null, null, true, false))
            idleUntil { fm.findFragmentById(R.id.fragmentContainer) is BeldaTorFragment }
            val editor = fm.findFragmentById(R.id.fragmentContainer) as BeldaTorFragment
            // The app bar's categories button, as a person taps it.
            editor.appBarView.binding.categoriesButton.performClick()
            idleUntil { fm.fragments.any { it is CategorySelectorDialogFragment } }
            val rows = fm.fragments.filterIsInstance<CategorySelectorDialogFragment>().single().requireDialog()
                .findViewById<RecyclerView>(R.id.recyclerView)
            // Waits for the row, scrolls until a holder exists at its position and clicks it. It
            // then runs 20 ms of looper time so the change can reach the editor's note state.
            fun tap(categoryId: Long) {
                val adapter = rows.adapter as DelegatingAdapter
                idleUntil { adapter.currentList.any { it is CategoryAdapterItem && it.id == categoryId } }
                val position = adapter.currentList.indexOfFirst { it is CategoryAdapterItem && it.id == categoryId }
                // Only a non-null holder is awaited here, not the position it is bound to.
                idleUntil { rows.scrollToPosition(position); rows.findViewHolderForAdapterPosition(position) != null }
                (rows.findViewHolderForAdapterPosition(position) as CategoryViewHolder).binding.rootLayout.performClick()
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            }
            // The category ids, plus the default category's id under the key "default".
            block(activity, editor, ids + ("default" to default), ::tap)
        }
    }

    @Test
    fun theSelectorSetsTheNoteCategoryStoredAndShownOnItsCard() = withSelector { activity, editor, ids, tap ->
        // Work is added to the default category, then the default one is taken off.
        tap(ids.getValue("Work"))
        // Taps toggle, so after Work is added, tapping the default category takes it off and
        // leaves only Work.
        tap(ids.getValue("default"))
        assertEquals(listOf(ids.getValue("Work")), editor.viewModel.noteState.categoryIds)
        editor.viewModel.noteState.title.text = "Report"
        // The selector is dismissed first, so the back press goes to the editor.
        activity.supportFragmentManager.fragments.filterIsInstance<CategorySelectorDialogFragment>().single().dismiss()
        activity.onBackPressedDispatcher.onBackPressed()
        val id = editor.viewModel.noteState.id
        // The note is read from the repository, so this waits for the stored save, not just the
        // editor's state.
        idleUntil { runBlocking { editor.viewModel.noteService.repo.getNote(id) }?.categoryIds == listOf(ids.getValue("Work")) }
        // The list's card names the note's category.
        fun texts(v: android.view.View): List<android.view.View> =
            listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())
        // Walks the decor view's whole tree and finds the card by its view id and text rather than
        // by adapter position.
        idleUntil { texts(activity.window.decorView).any { it.id == R.id.textCategoryTitle && (it as TextView).text == "Work" } }
    }

    @Test
    fun theLastSelectedCategoryCannotBeTakenOff() = withSelector { _, editor, ids, tap ->
        tap(ids.getValue("default"))
        // Tapping the only selected category leaves it selected.
        assertEquals(listOf(ids.getValue("default")), editor.viewModel.noteState.categoryIds)
    }
}
