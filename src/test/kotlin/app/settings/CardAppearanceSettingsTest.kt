/*
 * Drives the real activity under Robolectric from the notes list through the settings hub into the
 * card appearance screen and back, to check that the title line count and the date switch set
 * there reach the list's cards. A stored badge flag is set before launch so the hub shows its
 * "new" badge, and opening the screen must clear it. Each navigation step is followed by top(),
 * which idles the main looper so pending fragment transactions run. The list's rows are awaited
 * with waitFor, which also lets real time pass, because they may not be laid out by the time the
 * list fragment is back on top.
 */
package app.settings

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.database2.TutorialPrefs
import app.note.insert
import app.notes.list.NotesListFragment
import com.lornenix.maxnote.App
import com.lornenix.maxnote.R
import com.lornenix.maxnote.domain.Note
import com.lornenix.maxnote.ui.main.MaxNoteActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Card appearance, opened from the settings hub: the lines and the date it sets are seen on the notes list's cards. */
@RunWith(RobolectricTestRunner::class)
class CardAppearanceSettingsTest {

    /**
     * Idling 20 ms of looper time first runs pending fragment commits and posted UI work, so the
     * container holds the fragment the last click asked for; the result is null when the container
     * is empty.
     */
    private fun MaxNoteActivity.top(): Fragment? {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        return supportFragmentManager.findFragmentById(R.id.fragmentContainer)
    }

    /**
     * Polls done until it is true, failing the test instead of hanging when it stays false.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done()) {
            // check throws IllegalStateException once 5000 ms of wall-clock time have passed since
            // the call began.
            check(System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // Idling only moves the looper's clock, so a real sleep gives work on other threads
            // time to finish and post back.
            Thread.sleep(10)
        }
    }

    @Test
    fun cardLinesAndDateSetThereAreShownOnTheNotesList() {
        val app = RuntimeEnvironment.getApplication() as App
        val badges = TutorialPrefs(app)
        // Set before the activity is built, so the hub reads the badge as enabled when it first
        // shows.
        badges.badgeData = badges.badgeData.copy(badgeCardAppearanceSettingsEnabled = true)
        Robolectric.buildActivity(MaxNoteActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().use { controller ->
            val activity = controller.get()
            val list = activity.top() as NotesListFragment
            // The note goes into the default category so the notes list has at least one card to
            // inspect at the end.
            runBlocking { list.viewModel.noteService.insert(Note(categoryIds = listOf(list.viewModel.getDefaultCategoryId()), title = "t", _text = "x")) }
            list.onSettingsClick()
            val settings = activity.top() as SettingsFragment
            assertTrue(settings.binding.appearance.badgeCardAppearance.isVisible)
            settings.binding.appearance.cardAppearanceButton.performClick()
            val card = activity.top() as SettingsCardAppearanceFragment

            // The "new settings" header shows once and the stored badge is spent.
            assertTrue(card.binding.settings.newSettingsHeader.isVisible)
            // A new TutorialPrefs instance is read, so this checks the stored value and not only
            // the badges object held above.
            assertFalse(TutorialPrefs(app).badgeData.badgeCardAppearanceSettingsEnabled)

            // Two-column cards (the default list) get 2 title lines; the date is turned on.
            card.binding.settings.linesCountTitleTwoColumnsSlider.value = 2f
            // The preview follows the controls at once; the two asserts below read it on
            // cardView1.
            card.binding.settings.showTimeSwitchButton.isChecked = true
            assertEquals(2, card.binding.preview.cardView1.noteTitle.maxLines)
            assertTrue(card.binding.preview.cardView1.date.isVisible)

            // Two back presses: the first leaves the card screen for the hub, the second leaves
            // the hub for the notes list.
            activity.onBackPressedDispatcher.onBackPressed()
            activity.onBackPressedDispatcher.onBackPressed()
            val shown = activity.top() as NotesListFragment
            val cards = shown.requireView().findViewById<RecyclerView>(R.id.notesListRecycleView)
            // The lambda scans the current children on every call, since rows can be added or
            // rebound between calls; children without a noteTitle view are skipped.
            val row = { (0 until cards.childCount).map { cards.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.noteTitle) != null } }
            // Waits until at least one note row is laid out.
            waitFor { row() != null }
            assertEquals(2, row()!!.findViewById<TextView>(R.id.noteTitle).maxLines)
            assertTrue(row()!!.findViewById<TextView>(R.id.textTimeUpdated).isVisible)
        }
    }
}
