/*
 * Drives the real MaxNoteActivity under Robolectric through the notes list's user jobs: showing
 * stored notes, opening the editor, archive and trash, multi-select actions, search, the options
 * and navigation sheets, incoming share and shortcut intents, and the reachability bar. launch()
 * starts the activity, inserts notes through the list's own view model, waits until their cards
 * show, then hands the activity and NotesListFragment to the test body. The database and list
 * update off the main thread, so tests never assert right after an action: waitFor() idles the
 * main looper in short steps until a condition holds or five seconds pass. Card lookups read the
 * adapter's current list and stored() reads the service's notes, so a test can tell what is shown
 * from what is saved.
 */
package app.notes.list

import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.dialog.DeleteAllDialog
import app.dialog.DeleteNoteDialog
import app.dialog.OptionsBottomSheet
import app.navigation.actions.NoteDetailsAction
import app.navigation.actions.OpenSettingsAction
import app.navigation.NotesListFragment as NavigationSheet
import app.settings.SettingsFragment
import appupdate.AppUpdateVO
import app.note.insert
import app.notes.adapter.NoteAdapterItem
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.lornenix.maxnote.R
import com.lornenix.maxnote.domain.Category
import com.lornenix.maxnote.domain.Note
import com.lornenix.maxnote.domain.NoteStatus
import com.lornenix.maxnote.domain.NoteType
import com.lornenix.maxnote.domain.NotesListDisplayType
import com.lornenix.maxnote.domain.SortingType
import com.lornenix.maxnote.service.audio.AudioMediaSessionService
import com.lornenix.maxnote.ui.beldator.BeldaTorFragment
import com.lornenix.maxnote.ui.main.MaxNoteActivity
import fuzzysearch.FuzzySearchState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.xmlpull.v1.XmlPullParser
import java.time.Duration

/** The notes list's jobs from the program's start: MaxNoteActivity opens the list on the app's graph. */
@RunWith(RobolectricTestRunner::class)
class NotesListJobsTest {

    /**
     * Set by each launch() to the activity just started, so a test can send it new intents.
     */
    private lateinit var controller: ActivityController<MaxNoteActivity>

    /**
     * Each note goes into the default category with the text "<title> text", which the share test
     * reads back. The controller is closed when the block returns, and a second launch() in one
     * test starts again over the same saved data, which the first test relies on.
     */
    private fun launch(vararg titles: String, block: (MaxNoteActivity, NotesListFragment) -> Unit) {
        Robolectric.buildActivity(MaxNoteActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().use {
            controller = it
            idle()
            val list = list(it.get())
            runBlocking { titles.forEach { t -> list.viewModel.noteService.insert(Note(categoryIds = listOf(list.viewModel.getDefaultCategoryId()), title = t, _text = "$t text")) } }
            // With no titles this check passes at once, before any stored cards load, which is why
            // the restart test waits again for its two cards.
            waitFor("${titles.size} cards") { list.shownTitles().size >= titles.size }
            block(it.get(), list)
        }
    }

    /** Runs the main looper for a while; an endless animation never lets it run empty. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /**
     * The cast throws when another screen fills the container.
     */
    private fun list(activity: MaxNoteActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NotesListFragment

    /** Idles the main looper until [done] holds (the database and the list work off the main thread). */
    private fun waitFor(what: String, done: () -> Boolean) {
        // The deadline is taken from the wall clock because idling only moves the looper's fake
        // clock; the 10 ms sleep gives background threads real time to finish.
        val end = System.currentTimeMillis() + 5000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            idle()
            Thread.sleep(10)
        }
    }

    /**
     * Only note cards count; any other adapter item type is skipped.
     */
    private fun NotesListFragment.shownTitles() =
        notesAdapter.currentList.filterIsInstance<NoteAdapterItem>().map { it.note.title }

    /**
     * single() fails when the title is missing or shown twice, so the titles in one test must all
     * differ.
     */
    private fun NotesListFragment.card(title: String) =
        notesAdapter.currentList.filterIsInstance<NoteAdapterItem>().single { it.note.title == title }

    private fun NotesListFragment.stored(title: String) = viewModel.noteService.notes.singleOrNull { it.title == title }

    private fun NotesListFragment.select(vararg titles: String) {
        // Selects by writing the cards' ids straight into the view model's selection, without
        // touching any view.
        viewModel.selectedNoteIds.value = titles.map { card(it).id }.toSet()
    }

    /** The editor screens the router is asked to open (the editor itself is another screen's job). */
    private fun MaxNoteActivity.recordEditorOpening(): MutableList<NoteDetailsAction> {
        val opened = mutableListOf<NoteDetailsAction>()
        val screens = AppNavigator(this, R.id.fragmentContainer)
        // Swaps in a navigator that only records Forward commands to a NoteDetailsAction and
        // passes every other command to a real AppNavigator on the same container, so the list and
        // other screens still navigate.
        navigatorHolder.setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                // Partition keeps the remaining commands in their original order for the real
                // navigator.
                val (editor, others) = commands.partition { (it as? Forward)?.screen is NoteDetailsAction }
                editor.forEach { opened += (it as Forward).screen as NoteDetailsAction }
                screens.applyCommands(others.toTypedArray())
            }
        })
        // The list fills later, as the router sends commands, so callers read it after idling.
        return opened
    }

    private fun MaxNoteActivity.top() = supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    /** The back key, as the system sends it. */
    private fun MaxNoteActivity.pressBack() {
        dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
    }

    /** A finger on [v]'s window, from its centre moved by [dy] pixels ([dy] 0: a tap in the middle). */
    private fun touch(v: View, dy: Float = 0f) {
        // Positions are in window coordinates and go to the root view, so whichever view lies on
        // top at that point receives the touch.
        val xy = IntArray(2).also { v.getLocationInWindow(it) }
        val x = xy[0] + v.width / 2f
        val y = xy[1] + v.height / 2f
        // A drag gets four evenly spaced moves: with dy 300 they sit 75, 150, 225 and 300 pixels
        // below the centre; with dy 0 there are none and the gesture is a tap.
        val moves = (1..4).map { MotionEvent.ACTION_MOVE to y + dy * it / 4 }.takeIf { dy != 0f }.orEmpty()
        (listOf(MotionEvent.ACTION_DOWN to y) + moves + (MotionEvent.ACTION_UP to y + dy)).forEach { (action, at) ->
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, at, 0))
        }
        idle()
    }

    /** The texts that [this] shows. */
    private fun View.texts(): List<String> = when {
        // A hidden view and everything inside it give no text, so only what is on screen is
        // compared.
        !isShown -> emptyList()
        this is ViewGroup -> children.flatMap { it.texts() }.toList()
        else -> listOfNotNull((this as? TextView)?.text?.toString())
    }

    private fun clickPositive(fragmentManager: FragmentManager, tag: String) {
        idle()
        // The looper is idled first so a just-requested dialog is attached; button1 is the
        // framework id used for a dialog's positive button.
        val dialog = (fragmentManager.findFragmentByTag(tag) as DialogFragment).dialog as Dialog
        dialog.findViewById<View>(android.R.id.button1).performClick()
        idle()
    }

    @Test
    fun j1_storedNotesAreShownAsCardsAgainOnTheNextStart() {
        launch("first", "second") { _, list -> assertEquals(setOf("first", "second"), list.shownTitles().toSet()) }
        // The second launch adds no notes and must find the two saved by the first.
        launch { _, list ->
            waitFor("two stored cards") { list.shownTitles().size == 2 }
            // Once cards exist, the stubs scroll view is hidden.
            assertTrue(!list.binding.stubsScrollView.isShown)
        }
    }

    @Test
    fun j1_aTappedCardOpensItsNoteAndBackShowsTheListForGood() = launch("a") { activity, list ->
        // The editor's audio player binds to the media session service.
        shadowOf(activity.application).setComponentNameAndServiceForBindService(ComponentName(activity, AudioMediaSessionService::class.java), null)
        // The lookup starts at the recycler and takes the first clickable area it finds, here the
        // only card.
        list.binding.notesListRecycleView.findViewById<View>(R.id.clickableArea).performClick()
        waitFor("editor") { activity.top() is BeldaTorFragment }
        activity.pressBack()
        waitFor("list again") { activity.top() is NotesListFragment }
        // Twenty more idles catch a list that gives way to another screen after a delay, which is
        // what "for good" checks.
        repeat(20) { idle() }
        assertTrue(activity.top() is NotesListFragment)
    }

    @Test
    fun j1_backLeavesSelectionAndArchiveBeforeTheApp() = launch("a") { activity, list ->
        list.select("a")
        // The first back clears the selection and the second leaves the archive filter; the assert
        // below checks that neither finished the activity, and only the third back does.
        activity.pressBack()
        list.onArchiveClick()
        activity.pressBack()
        assertFalse(list.viewModel.selectedNoteIds.hasSelection() || list.viewModel.isArchiveFilter() || activity.isFinishing)
        activity.pressBack()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun j2_fabAndItsPopupOpenTheEditorOnANewNote() = launch { activity, list ->
        val opened = activity.recordEditorOpening()
        // A click opens a new text note and the long click adds no opening of its own; the
        // checklist entry is sent through the toolbar menu handler, so exactly two openings are
        // expected.
        activity.binding.fab.performClick()
        activity.binding.fab.performLongClick()
        list.onToolbarMenuItemSelected(RoboMenuItem(R.id.action_add_checklist))
        idle()
        assertEquals(listOf(NoteType.TEXT_NOTE, NoteType.CHECKLIST_NOTE), opened.map { it.note.noteType })
        assertTrue(opened.all { it.isNewNote && it.note.categoryIds == listOf(list.viewModel.getDefaultCategoryId()) })
    }

    @Test
    fun j3_archiveTrashRestoreDeleteForeverAndEmptyTrash() = launch("a", "b", "c") { _, list ->
        NoteSwipedFromEndReference(list)(list.card("a"))
        list.select("b")
        SelectionMenuItemHandler(list)(RoboMenuItem(R.id.action_archive))
        waitFor("a trashed, b archived") {
            list.stored("a")?.noteStatus == NoteStatus.TRASH && list.stored("b")?.noteStatus == NoteStatus.ARCHIVE
        }
        list.onArchiveClick()
        waitFor("archive view") { list.shownTitles() == listOf("b") }
        list.select("b")
        SelectionMenuItemHandler(list)(RoboMenuItem(R.id.action_unarchive))
        list.onTrashClick()
        waitFor("trash view") { list.shownTitles() == listOf("a") && list.stored("b")?.noteStatus == NoteStatus.NORMAL }
        // In the trash the same swipe asks first: DeleteNoteDialog is shown in the list's child
        // fragment manager, and its positive button removes a from storage.
        NoteSwipedFromEndReference(list)(list.card("a"))
        clickPositive(list.childFragmentManager, DeleteNoteDialog.TAG)
        // With the only trashed note gone, the empty-trash stub is expected.
        waitFor("a deleted forever") { list.stored("a") == null && list.viewModel.viewState.isEmptyTrashListStubVisible }
        list.onNotesClick()
        waitFor("notes view") { list.shownTitles().toSet() == setOf("b", "c") }
        list.select("c")
        SelectionMenuItemHandler(list)(RoboMenuItem(R.id.action_to_trash))
        list.onTrashClick()
        waitFor("c in trash") { list.shownTitles() == listOf("c") }
        // Emptying the trash goes through DeleteAllDialog in the parent fragment manager and
        // removes c, leaving only b, which was archived and then restored.
        list.searchBar.binding.deleteAllTrashButton.performClick()
        clickPositive(list.parentFragmentManager, DeleteAllDialog.TAG)
        waitFor("trash emptied") { list.viewModel.noteService.notes.map { it.title } == listOf("b") }
    }

    @Test
    fun j4_multiSelectDuplicatesFavouritesMovesSharesAndDeletesOnlyTrashedNotes() = launch("a", "b") { activity, list ->
        val vm = list.viewModel
        list.select("a")
        SelectionMenuItemHandler(list)(RoboMenuItem(R.id.action_mark_favourite))
        // The service's flag and the shown card are both checked, because the adapter's list is
        // updated separately from the store.
        waitFor("a favourite") { vm.noteService.notes.count { it.isFavourite } == 1 && list.card("a").note.isFavourite }
        // The category is inserted through the service and awaited until getCategories() lists it,
        // before the selection is moved to it.
        val work = runBlocking { vm.categoryService.insert(Category(title = "Work")) }
        waitFor("category") { vm.categoryService.getCategories().any { it.id == work } }
        list.select("a", "b")
        list.onCategoryClick(work)
        // A count of 2 shows the move applied to every selected note.
        waitFor("moved to Work") { vm.noteService.notes.count { it.categoryIds.contains(work) } == 2 }
        list.select("a")
        list.searchBar.binding.shareSelectionButton.performClick()
        // Sharing starts a chooser whose wrapped intent, under EXTRA_INTENT, carries the note's
        // text.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("a text", shared.getStringExtra(Intent.EXTRA_TEXT))
        // Deleting forever a selection with no trashed note deletes nothing.
        list.select("b")
        // Only b is selected and it is not trashed, so dismissing this dialog must delete nothing;
        // the final count of four, two notes plus one copy each, confirms it.
        list.onDialogDismiss(app.dialog.DeleteAllSelectedDialog())
        list.select("a", "b")
        SelectionMenuItemHandler(list)(RoboMenuItem(R.id.action_duplicate))
        waitFor("copies") { vm.noteService.notes.size == 4 && list.shownTitles().size == 4 }
    }

    @Test
    fun j4_aNoteWithNoCategoryLeftMovesToTheTappedCategory() = launch { _, list ->
        val vm = list.viewModel
        // Deleting a note's only category leaves it with no category ids.
        runBlocking { vm.noteService.insert(Note(title = "a", _text = "a text")) }
        waitFor("card") { list.shownTitles() == listOf("a") }
        val work = runBlocking { vm.categoryService.insert(Category(title = "Work")) }
        waitFor("category") { vm.categoryService.getCategories().any { it.id == work } }
        list.select("a")
        list.onCategoryClick(work)
        // The tapped category fills the empty list, giving exactly [work].
        waitFor("moved to Work") { list.stored("a")?.categoryIds == listOf(work) }
    }

    @Test
    fun j4_theFavouritesHintTellsOfTheSwipeAndItsHideButtonClosesIt() = launch("a", "b", "c", "d", "e", "f") { activity, list ->
        val hint = { list.binding.tutorialsContainer.findViewById<View?>(R.id.tutorial_favourites_layout) }
        waitFor("favourites hint") { hint() != null }
        assertTrue(activity.getString(R.string.tutorial_favourites) in hint()!!.texts())
        // touch() sends a real down and up at the button's centre instead of performClick, so the
        // touch takes the window's dispatch path.
        touch(hint()!!.findViewById(R.id.hide_tutorial_button))
        waitFor("hint closed") { hint() == null }
    }

    @Test
    fun j5_searchByTextFuzzyLevelsAndCategories() = launch("Milk", "Bread", "Tea") { activity, list ->
        val bar = list.searchBar.binding
        bar.searchButton.performClick()
        // Upper-case "BRE" matches "Bread", so text search ignores case.
        bar.searchField.setText("BRE")
        waitFor("text match") { list.shownTitles() == listOf("Bread") }
        // "mulk" has no exact match and finds "Milk" only through fuzzy matching, which is on at
        // this point.
        bar.searchField.setText("mulk")
        waitFor("fuzzy match") { list.shownTitles() == listOf("Milk") }
        list.fuzzySearchService.setStateFromMenuItem(RoboMenuItem(R.id.action_fuzzy_search_disabled))
        waitFor("no exact match") { list.shownTitles().isEmpty() && list.binding.emptyTextSearchStub.root.isShown }
        assertTrue(activity.getString(R.string.nothing_found) in list.binding.emptyTextSearchStub.root.texts())
        assertEquals(FuzzySearchState.DISABLED, list.fuzzySearchService.fuzzySearchState)
        activity.pressBack()
        waitFor("search closed") { list.shownTitles().size == 3 }
        val work = runBlocking { list.viewModel.categoryService.insert(Category(title = "Work")) }
        // With only the new, empty Work category in collapsedCategoryIds and category search on,
        // no card matches and the categories stub shows.
        list.viewModel.collapsedCategoryIds.value = setOf(work)
        list.viewModel.viewState.isCategoriesSearchEnabled = true
        waitFor("empty category search") { list.shownTitles().isEmpty() && list.binding.emptyCategoriesSearchStub.root.isShown }
        assertTrue(activity.getString(R.string.no_notes_in_selected_categories) in list.binding.emptyCategoriesSearchStub.root.texts())
        assertEquals(listOf("All"), bar.allCategoriesButton.texts())
        // The All button drops the category filter and all three cards return.
        bar.allCategoriesButton.performClick()
        waitFor("all categories") { list.shownTitles().size == 3 }
    }

    @Test
    @Config(qualifiers = "h800dp") // the whole options sheet on the screen, to be tapped
    fun j6_optionsSheetSortsAndChangesTheDisplay() = launch("b", "c", "a") { _, list ->
        list.searchBar.binding.settingsButton.performClick()
        idle()
        // The sheet is shown in the list's parent fragment manager under its TAG.
        val sheet = list.parentFragmentManager.findFragmentByTag(OptionsBottomSheet.TAG) as OptionsBottomSheet
        sheet.binding.sorting.sortByAlphabetButton.performClick()
        waitFor("alphabet") { list.shownTitles() == listOf("a", "b", "c") }
        sheet.binding.sorting.sortByCreateButton.performClick()
        // The notes were inserted b, c, a, so newest first gives a, c, b.
        waitFor("newest first") { list.shownTitles() == listOf("a", "c", "b") }
        // Display buttons are touched rather than clicked, which needs them on screen; the h800dp
        // qualifier gives the room.
        touch(sheet.binding.display.cardGridDisplayTypeButton)
        touch(sheet.binding.display.additionalColumnsButton)
        assertEquals(NotesListDisplayType.CARD_TWO_COLUMNS, list.prefs.notesListDisplayType)
        assertEquals(SortingType.TIME_CREATED, list.prefs.sortingType)
        // CARD_TWO_COLUMNS with one added column gives a span count of 3, and the button reads
        // "+1".
        assertEquals(3, list.getSpanCount())
        assertEquals("+1", sheet.binding.display.additionalColumnsButton.text.toString())
    }

    @Test
    fun j7_navigationSheetOpensTheArchiveAndTheSettings() = launch { activity, list ->
        list.appUpdateService.appUpdateVO = AppUpdateVO("2.0", 0, 14f)
        waitFor("update badge on the navigation button") { list.searchBar.binding.badgeNav.isShown }
        // The click is repeated on every check until the sheet is attached, so a click that shows
        // nothing is simply retried.
        fun openSheet(): NavigationSheet {
            // The sheet is found by its class name, the tag it is added under.
            val sheet = { list.parentFragmentManager.findFragmentByTag(NavigationSheet::class.java.name) as NavigationSheet? }
            waitFor("navigation sheet") { list.searchBar.binding.navButton.performClick().let { idle(); sheet()?.isAdded == true } }
            return sheet()!!
        }
        openSheet().binding.includeNavMenu.archiveButton.performClick()
        waitFor("archive view") { list.viewModel.isArchiveFilter() }
        list.onNotesClick()
        openSheet().binding.includeNavMenu.settingsButton.performClick()
        waitFor("settings hub") { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is SettingsFragment }
    }

    @Test
    fun j15_sharedTextAndShortcutsOpenTheEditorOnANewNote() = launch { activity, _ ->
        val opened = activity.recordEditorOpening()
        // The activity returns to a new notes list, which reads the intent when it resumes.
        controller.newIntent(Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, "Shared").putExtra(Intent.EXTRA_TEXT, "from elsewhere"))
        idle()
        // A custom action for adding a checklist, which opens a new checklist note, as opened[1]
        // shows.
        controller.newIntent(Intent("com.lornenix.maxnote.ADD_CHECKLIST"))
        idle()
        assertEquals(listOf("Shared", ""), opened.map { it.note.title })
        // Tags are stripped from the shared text, so only its wording is compared.
        assertEquals("from elsewhere", opened[0].shareData!!.text.replace(Regex("<[^>]*>"), "").trim())
        assertEquals(NoteType.CHECKLIST_NOTE, opened[1].note.noteType)
        // After handling the intents, the activity's intent reads ACTION_MAIN again.
        assertEquals(Intent.ACTION_MAIN, activity.intent.action)
        // Shared images are taken; the share path takes no audio, so the app is not offered for it.
        val share = { type: String -> activity.packageManager.queryIntentActivities(Intent(Intent.ACTION_SEND).setType(type).setPackage(activity.packageName), 0) }
        // Only the app's own package is queried, so the pair counts its own share targets: one for
        // images and none for audio.
        assertEquals(1 to 0, share("image/png").size to share("audio/mpeg").size)
        // Each launcher shortcut of the manifest opens the editor on a new note.
        val info = activity.packageManager.getActivityInfo(activity.componentName, PackageManager.GET_META_DATA)
        val xml = activity.resources.getXml(info.metaData.getInt("android.app.shortcuts"))
        while (xml.next() != XmlPullParser.END_DOCUMENT) {
            if (xml.eventType == XmlPullParser.START_TAG && xml.name == "intent") {
                controller.newIntent(Intent(xml.getAttributeValue("http://schemas.android.com/apk/res/android", "action")))
                idle()
            }
        }
        // Two openings from above plus one for each intent element, so a total of 7 requires five
        // shortcut intents in the resource.
        assertEquals(7, opened.size)
    }

    @Test
    fun j28_aPullOpensTheReachabilityBarWhereItIsOnAndItClosesAgain() = launch("a") { activity, list ->
        val bar = activity.binding.reachabilityAppbarLayout
        // state is read once and its activeState changes as the controller opens and closes the
        // bar.
        val state = activity.reachabilityController.state
        // A 300-pixel downward drag over the pull area.
        val pull = { touch(activity.binding.pullForReachabilityLayout, 300f) }
        // The bar counts as closed while its bottom edge is at or above the top of the window.
        waitFor("bar closed") { bar.bottom <= 0 }
        // commit() writes synchronously, so the next pull already sees the setting.
        list.reachabilitySettingsPrefs.prefs.edit().putBoolean("KEY_IS_NOTES_LIST_REACHABILITY_ENABLED", false).commit()
        pull()
        // With the setting off, a pull must leave the bar inactive.
        assertFalse(state.activeState)
        list.reachabilitySettingsPrefs.prefs.edit().putBoolean("KEY_IS_NOTES_LIST_REACHABILITY_ENABLED", true).commit()
        pull()
        waitFor("bar open") { state.activeState && bar.bottom > 0 }
        activity.reachabilityController.deactivate()
        waitFor("bar closed again") { bar.bottom <= 0 }
        // The settings hub is reached through the router, and the pull must open the bar there
        // too.
        list.router.navigateTo(OpenSettingsAction)
        waitFor("settings hub") { activity.top() is SettingsFragment }
        pull()
        waitFor("bar open on the hub") { state.activeState && bar.bottom > 0 }
    }
}
