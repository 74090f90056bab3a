/*
 * Drives the note editor end to end under Robolectric, opening it through the notes list's router
 * as the program does and acting on it as a person would: rows, app-bar menus, format buttons,
 * dialogs and the link sheet. Leaving with back saves the note, and closeAndLoad then reads it
 * from the repository so each test can check the stored title, HTML body or checklist. Reopening
 * the stored note checks what the editor shows from it. List diffing and saving finish off the
 * main thread, so the helpers loop over main-looper idling and short real sleeps until rows or the
 * saved note appear. Each test instance sets up its own activity and closes it after the test.
 */
package com.lornenix.maxnote.editor

import android.content.Intent
import android.net.Uri
import android.text.Spanned
import app.checklist2.ChecklistAdapterItem
import app.checklist2.ChecklistItemViewHolder
import app.dialog.InfoDialog
import app.dialog.UnsavedChangesDialog
import app.notes.list.NotesListFragment
import app.richtext4.EditableRichText
import app.richtext4.HtmlText
import app.richtext4.TextFormat
import com.lornenix.maxnote.R
import com.lornenix.maxnote.domain.ChecklistItem
import com.lornenix.maxnote.domain.Note
import com.lornenix.maxnote.domain.NoteType
import com.lornenix.maxnote.domain.TextContainer
import com.lornenix.maxnote.ui.beldator.BeldaTorFragment
import com.lornenix.maxnote.ui.main.MaxNoteActivity
import com.onegravity.rteditor.spans.BoldSpan
import com.onegravity.rteditor.spans.ItalicSpan
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowLooper
import richtext.EditorStateListener
import richtext.RichEditText
import richtext.RtOperationManager
import ui.beldator.JoinChecklistItemFunction

/** The note editor, opened from the notes list as the program does, saving to the database. */
@RunWith(RobolectricTestRunner::class)
class EditorTest {

    /**
     * Runs before the activity property below is initialised, because Kotlin runs property
     * initialisers and init blocks in declaration order, so the bind is registered before setup.
     */
    init {
        // The audio player's controller binds to the media session service when the editor closes.
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(
            android.content.ComponentName(app, com.lornenix.maxnote.service.audio.AudioMediaSessionService::class.java), null
        )
    }

    /**
     * Created, started and resumed by setup() as each test instance is made; JUnit 4 makes a new
     * instance per test method, so each test starts from a fresh activity.
     */
    private val activity: ActivityController<MaxNoteActivity> = Robolectric.buildActivity(MaxNoteActivity::class.java).setup()

    @After
    fun closeActivity() {
        // Takes the activity through pause, stop and destroy after each test.
        activity.close()
    }

    /**
     * The fragment now in the activity's container; open casts it to the list before navigating
     * and to the editor afterwards.
     */
    private fun top() = activity.get().supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    /** The list's router opens the editor on a new note, or on a stored one as a card tap does. */
    private fun open(type: NoteType, stored: Note? = null): BeldaTorFragment {
        // Fails with a ClassCastException unless the list is on top, so a second open must follow
        // a back press or closeAndLoad.
        val list = top() as NotesListFragment
        // As the list's createNote does for a new note (its default-category lookup aside).
        list.router.navigateTo(
            app.navigation.actions.NoteDetailsAction(0, stored ?: Note(noteType = type), null, null, stored == null, false)
        )
        // Lets the navigation's fragment transaction run before the new top fragment is read.
        idle()
        return top() as BeldaTorFragment
    }

    /** Leaves the editor (back), which saves, and reads the note back from the database. */
    private fun closeAndLoad(editor: BeldaTorFragment): Note {
        // Read before leaving, while the editor is still shown; a new note already carries the id
        // it is stored under.
        val id = editor.viewModel.noteState.id
        activity.get().onBackPressedDispatcher.onBackPressed()
        var note: Note? = null
        // Up to 100 rounds with at least 35 ms of real sleep each, so about 3.5 s before giving
        // up.
        repeat(100) {
            idle()
            // runBlocking because the repository read runs as a coroutine.
            note = runBlocking { editor.viewModel.noteService.repo.getNote(id) }
            // The stored note counts only once its title matches the editor's edited note;
            // otherwise a reopened note's earlier copy would end the wait before the new save
            // lands. If editedNote is null the match never holds, the loop runs out, and the last
            // note read is returned.
            if (note != null && editor.viewModel.editedNote?.title == note!!.title) return note!!
            Thread.sleep(20)
        }
        // Fails only when no note with this id was ever read.
        return note ?: error("note $id not saved")
    }

    /**
     * Each call advances the main looper by 50 ms three times, running what falls due, with 5 ms
     * of real sleep between, so background results posted back to the main thread can run.
     */
    private fun idle() = repeat(3) { ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(5) }

    /** The editor's rows as a person sees them: the title field and the rich-text body. */
    private inline fun <reified T : android.view.View> row(editor: BeldaTorFragment): T {
        // The editor's single list holds all its rows: title, body, checklist items and the extra
        // rows around them.
        val list = editor.binding.contentRecycleView
        // The list adapter computes its changes off the main thread.
        repeat(50) {
            // Measuring and laying out by hand at a phone-sized 1080 × 1920 makes the list bind
            // and attach the rows that fit, so they show up as children.
            list.measure(1080, 1920)
            list.layout(0, 0, 1080, 1920)
            // The first view of type T in a depth-first walk of the list; the return leaves row
            // itself from inside the inline lambda.
            allViews(list).filterIsInstance<T>().firstOrNull()?.let { return it }
            idle()
            Thread.sleep(20)
        }
        // Reached after 50 rounds with no such view, naming the type that was looked for.
        error("no row " + T::class.java.simpleName)
    }

    /** The checklist rows laid out on screen (text, ticked), once they show [expected] or after a while. */
    private fun checklistRows(editor: BeldaTorFragment, expected: List<Pair<String, Boolean>>): List<Pair<String, Boolean>> {
        // Only rows laid out within the 1080 × 1920 area are read.
        val list = editor.binding.contentRecycleView
        var rows = emptyList<Pair<String, Boolean>>()
        // On no match the last rows read are returned, so the caller's assertEquals reports what
        // the screen held.
        for (i in 0 until 50) {
            list.measure(1080, 1920)
            list.layout(0, 0, 1080, 1920)
            // The safe cast drops rows that are not checklist items, such as the title, add-item
            // and options rows; each kept row becomes its text paired with its box state, in
            // screen order.
            rows = (0 until list.childCount).mapNotNull { (list.getChildViewHolder(list.getChildAt(it)) as? ChecklistItemViewHolder)?.binding }
                .map { it.textField.text.toString() to it.checkBox.isChecked }
            if (rows == expected) break
            idle()
            Thread.sleep(20)
        }
        return rows
    }

    /**
     * Pre-order walk: the view itself, then each child's subtree in child order; a view that is
     * not a group gives a list of just itself.
     */
    private fun allViews(v: android.view.View): List<android.view.View> =
        listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun editTitleAndBodySavedUndoneAndInfo() {
        val editor = open(NoteType.TEXT_NOTE)
        // The first ExtendedEditText in the list, the title field.
        row<com.lornenix.maxnote.views.ExtendedEditText>(editor).setText("Shopping")
        // The newline becomes a line break in the stored HTML below.
        row<com.lornenix.maxnote.views.Editor>(editor).setText("milk\nbread")
        // Ten rounds of idling give the fields' watchers time to carry the text into the note
        // state before leaving.
        repeat(10) { idle(); Thread.sleep(20) }
        val saved = closeAndLoad(editor)
        assertEquals("Shopping", saved.title)
        // The newline is stored as a br tag and shows again as a newline when the note is
        // reopened.
        assertEquals("milk<br/>bread", saved.getHtmlText())

        val reopened = open(NoteType.TEXT_NOTE, saved)
        assertEquals("Shopping", row<com.lornenix.maxnote.views.ExtendedEditText>(reopened).text.toString())
        assertEquals("milk\nbread", row<com.lornenix.maxnote.views.Editor>(reopened).text.toString())
        // Replaces the title in the note state directly; the title field still reads "Shopping".
        reopened.viewModel.noteState.title = TextContainer("changed")
        // Info counts the title and the text.
        reopened.onOptionsItemSelected(RoboMenuItem(R.id.action_info))
        idle()
        val info = reopened.parentFragmentManager.findFragmentByTag(InfoDialog.TAG)!!
        // "changed" has 7 characters and one word, while the field's "Shopping" has 8, so the
        // count comes from the note state, not the field.
        assertTrue(info.requireArguments().getString("dialogText")!!.startsWith("Title: 7 characters, 1 words"))
        (info as InfoDialog).dismiss()
        // "Cancel all changes" asks, and "exit without saving" puts the opened note back.
        reopened.onOptionsItemSelected(RoboMenuItem(R.id.action_cancel_all_changes))
        idle()
        // The dialog is tagged by its class name.
        val dialog = reopened.parentFragmentManager.findFragmentByTag(UnsavedChangesDialog::class.java.name) as UnsavedChangesDialog
        dialog.listener.onSecondaryAction(dialog)
        // Read from the note state, which the secondary action resets to the opened note.
        assertEquals("Shopping", reopened.viewModel.noteState.title.text)
    }

    /** Taps the app bar's [button], then the item [id] of the popup menu it opens, as a person does. */
    private fun pickInBarMenu(button: android.view.View, id: Int): android.view.Menu {
        // The click opens the bar's popup menu.
        button.performClick()
        idle()
        // The popup is the latest one Robolectric recorded for the application, and its one
        // ListView holds the menu items; single fails if there is none or more than one.
        val list = allViews(shadowOf(activity.get().application).latestPopupWindow.contentView).filterIsInstance<android.widget.ListView>().single()
        // The row holding the item with this id; first throws if the menu lacks it.
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as android.view.MenuItem).itemId == id }
        // The menu is taken before the click, so the caller can still check item visibility after
        // the popup closes.
        val menu = (list.adapter as androidx.appcompat.view.menu.MenuAdapter).adapterMenu
        // Clicks with the view the adapter builds for that position, as a tap on the row would.
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
        idle()
        return menu
    }

    @Test
    fun archiveFromTheMenuShowsItsToastAndTheStoredNoteIsArchived() {
        val editor = open(NoteType.TEXT_NOTE)
        // A title gives the note content; emptyNoteIsNotStored shows that an empty note is not
        // kept.
        editor.viewModel.noteState.title.text = "kept"
        // The menu offers archive, not unarchive, for a note that is not archived.
        val menu = pickInBarMenu(editor.appBarView.binding.moreButton, R.id.action_archive)
        // Compared as a pair: unarchive hidden, archive shown.
        assertEquals(false to true, menu.findItem(R.id.action_unarchive).isVisible to menu.findItem(R.id.action_archive).isVisible)
        // Ten rounds with real sleeps let the archive finish off the main thread and post its
        // toast.
        repeat(10) { idle(); Thread.sleep(20) }
        assertEquals("Note moved to archive", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // Read while the editor is still open, with no back press, so the archive action itself
        // must have stored the note.
        assertEquals(com.lornenix.maxnote.domain.NoteStatus.ARCHIVE, runBlocking { editor.viewModel.noteService.repo.getNote(editor.viewModel.noteState.id) }!!.noteStatus)
    }

    @Test
    fun aNewNoteMarkedFavouriteIsStoredAsFavourite() {
        val editor = open(NoteType.TEXT_NOTE)
        editor.viewModel.noteState.title.text = "liked"
        // The note is marked before it was ever stored; closeAndLoad then finds it saved with the
        // flag.
        pickInBarMenu(editor.appBarView.binding.moreButton, R.id.action_mark_favourite)
        assertTrue(closeAndLoad(editor).isFavourite)
    }

    @Test
    fun theBarAddButtonPicksImages() {
        val editor = open(NoteType.TEXT_NOTE)
        pickInBarMenu(editor.appBarView.binding.addAttachmentButton, R.id.action_add_image)
        // The add-image item starts a content picker for a result, which the activity's shadow
        // records.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity.get()).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun aNoteTallerThanTheScreenOpensAtItsTitle() {
        val editor = open(NoteType.TEXT_NOTE)
        editor.viewModel.noteState.title = TextContainer("Diary")
        // Forty lines joined with br tags, from "day 1 walked" to "day 40 walked".
        editor.viewModel.noteState.text = TextContainer((1..40).joinToString("<br/>") { "day $it walked" })
        // Saves on leaving and reopens the stored note in one step.
        val reopened = open(NoteType.TEXT_NOTE, closeAndLoad(editor))
        val list = reopened.binding.contentRecycleView
        // The rows come in after the categories box; the list then shows its top, the title.
        repeat(50) { if (reopened.adapter.currentList.size < 4) idle() }
        repeat(10) { idle() }
        // An offset of 0 means the list shows its top row.
        assertEquals(0, list.computeVerticalScrollOffset())
    }

    @Test
    fun aNewNoteFocusesItsTitleAndShowsTheKeyboard() {
        val editor = open(NoteType.TEXT_NOTE)
        val title = row<com.lornenix.maxnote.views.ExtendedEditText>(editor)
        repeat(10) { idle() }
        // A new note opens with its title focused.
        assertTrue(title.hasFocus())
        // The input method manager's shadow reports the soft keyboard as shown.
        assertTrue(shadowOf(activity.get().getSystemService(android.view.inputmethod.InputMethodManager::class.java)).isSoftInputVisible)
        // With the text as the field to focus, a new checklist's first item takes it.
        editor.interfaceSettingsPrefs.prefs.edit().putString("KEY_FOCUSED_FIELD", "TEXT").commit()
        // Leaves the empty note unsaved, as emptyNoteIsNotStored shows, and brings the list back.
        activity.get().onBackPressedDispatcher.onBackPressed()
        val checklist = open(NoteType.CHECKLIST_NOTE)
        // Waits for the single empty first item of the new checklist.
        checklistRows(checklist, listOf("" to false))
        repeat(10) { idle() }
        // single fails unless exactly one checklist row is laid out.
        assertTrue(holders(checklist).filterIsInstance<ChecklistItemViewHolder>().single().binding.textField.hasFocus())
    }

    @Test
    fun emptyNoteIsNotStored() {
        val editor = open(NoteType.TEXT_NOTE)
        // Read before leaving, since the note is never stored.
        val id = editor.viewModel.noteState.id
        activity.get().onBackPressedDispatcher.onBackPressed()
        idle()
        // Nothing was typed, so no note is stored under the id.
        assertEquals(null, runBlocking { editor.viewModel.noteService.repo.getNote(id) })
        // A stored note that the user empties is deleted, and says so.
        val stored = open(NoteType.TEXT_NOTE).also { it.viewModel.noteState.title.text = "gone" }.let(::closeAndLoad)
        val emptied = open(NoteType.TEXT_NOTE, stored)
        // Emptying the only content makes the stored note empty.
        emptied.viewModel.noteState.title.text = ""
        activity.get().onBackPressedDispatcher.onBackPressed()
        // Ten rounds with real sleeps let the delete run and post its toast.
        repeat(10) { idle(); Thread.sleep(20) }
        assertEquals("Empty note deleted", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(null, runBlocking { editor.viewModel.noteService.repo.getNote(stored.id) })
    }

    @Test
    fun checklistActionsSavedAndConverted() {
        val editor = open(NoteType.CHECKLIST_NOTE)
        val state = editor.viewModel.noteState
        // Three items: "b", an empty one, and a ticked "a".
        state.updateChecklistItems(listOf(ChecklistItem(text = "b"), ChecklistItem(text = ""), ChecklistItem(text = "a", isCompleted = true)))
        // The items are rows of the editor's list, each with its box and text field.
        val shown = listOf("b" to false, "" to false, "a" to true)
        // The rows show the items in order, the empty one included, with "a" ticked.
        assertEquals(shown, checklistRows(editor, shown))
        // Delete empty drops the empty item first, leaving "b" and "a".
        editor.onOptionsItemSelected(RoboMenuItem(R.id.action_delete_empty))
        editor.onOptionsItemSelected(RoboMenuItem(R.id.action_sort_by_alphabet))
        // Sorting puts the ticked "a" before "b", so the order follows the text alone.
        assertEquals(listOf("a", "b"), state.checklistItems.map { it.text })
        // Delete checked drops the ticked "a", then check all ticks the remaining "b", so "b" is
        // stored ticked.
        editor.onOptionsItemSelected(RoboMenuItem(R.id.action_delete_checked))
        editor.onOptionsItemSelected(RoboMenuItem(R.id.action_check_all))
        val saved = closeAndLoad(editor)
        assertEquals(listOf("b" to true), saved.checklistItems.map { it.text to it.isCompleted })

        val reopened = open(NoteType.CHECKLIST_NOTE, saved)
        // Ticking the row's box unticks the item in the note.
        row<android.widget.CheckBox>(reopened).performClick()
        assertEquals(false, reopened.viewModel.noteState.checklistItems.single().isCompleted)
        reopened.onOptionsItemSelected(RoboMenuItem(R.id.action_uncheck_all))
        // Unchecked, then converted, so the text note is built from the one item "b".
        reopened.onOptionsItemSelected(RoboMenuItem(R.id.action_convert_to_text_note))
        assertEquals(NoteType.TEXT_NOTE, reopened.viewModel.noteState.noteType)
        // The plain text is the item's text alone, with no box marks.
        assertEquals("b", reopened.viewModel.getPlainText(true))
        // A single line is stored as plain "b", without any tags.
        assertEquals("b", closeAndLoad(reopened).getHtmlText())
    }

    @Test
    fun textConvertedToChecklistKeepsEveryLine() {
        val editor = open(NoteType.TEXT_NOTE)
        // Three lines joined with br tags.
        editor.viewModel.noteState.text = TextContainer("one<br/>three<br/>four")
        editor.onOptionsItemSelected(RoboMenuItem(R.id.action_convert_to_checklist))
        // Each line is an item of its own, as its row shows it.
        val shown = listOf("one" to false, "three" to false, "four" to false)
        assertEquals(shown, checklistRows(editor, shown))
        // Each br boundary starts a new item, three in all, none ticked.
        assertEquals(listOf("one", "three", "four"), editor.viewModel.noteState.checklistItems.map { it.text })
    }

    /** The holders of the editor's rows laid out on screen. */
    private fun holders(editor: BeldaTorFragment): List<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
        // One layout pass with no waiting, so callers first wait with checklistRows for the rows
        // to show.
        val list = editor.binding.contentRecycleView
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
    }

    @Test
    fun theChecklistOptionsRowNumbersTheItems() {
        val editor = open(NoteType.CHECKLIST_NOTE)
        editor.viewModel.noteState.updateChecklistItems(listOf(ChecklistItem(text = "x")))
        // Waits until the item row, and the options row beneath it, are laid out.
        checklistRows(editor, listOf("x" to false))
        // The options row under the checklist numbers its items for this note alone.
        val numbered = !editor.viewModel.isChecklistNumbersVisible()
        // single fails unless exactly one options row is laid out; the click toggles the numbers
        // setting for this note.
        holders(editor).filterIsInstance<app.categorysettings.NumbersSettingsViewHolder>().single().itemView.findViewById<android.view.View>(R.id.numbersButton).performClick()
        assertEquals(numbered, editor.viewModel.isChecklistNumbersVisible())
    }

    @Test
    fun checklistJoinAndPaste() {
        val editor = open(NoteType.CHECKLIST_NOTE)
        val state = editor.viewModel.noteState
        val first = ChecklistItem(text = "ab")
        val second = ChecklistItem(text = "cd")
        // "ab", "cd" and a trailing empty item.
        state.updateChecklistItems(listOf(first, second, ChecklistItem(text = "")))
        // Backspace at the start of an item joins it to the one above.
        JoinChecklistItemFunction(editor.viewModel).invoke(ChecklistAdapterItem(second, 2, false, false))
        assertEquals(listOf("abcd", ""), state.checklistItems.map { it.text })
        // The empty item's paste button pastes the clipboard there; its further lines become items after it.
        activity.get().getSystemService(android.content.ClipboardManager::class.java).setPrimaryClip(android.content.ClipData.newPlainText("", "x\ny"))
        checklistRows(editor, listOf("abcd" to false, "" to false))
        // The last checklist row on screen is the empty item.
        holders(editor).filterIsInstance<ChecklistItemViewHolder>().last().binding.pasteButton.performClick()
        // The first line fills the empty item and the second becomes a new item after it, so ""
        // gives "x", "y".
        assertEquals(listOf("abcd", "x", "y"), state.checklistItems.map { it.text })
    }

    @Test
    fun backspaceInsideAnItemDeletesOneCharacterOnly() {
        val editor = open(NoteType.CHECKLIST_NOTE)
        val state = editor.viewModel.noteState
        state.updateChecklistItems(listOf(ChecklistItem(text = "ab"), ChecklistItem(text = "cd")))
        checklistRows(editor, listOf("ab" to false, "cd" to false))
        // Backspace after the "c" of the second item, as the keyboard sends it (down, then up).
        val field = holders(editor).filterIsInstance<ChecklistItemViewHolder>().last().binding.textField
        field.requestFocus()
        // Cursor at 1, between "c" and "d", not at the start, so backspace must not join the
        // items.
        field.setSelection(1)
        field.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DEL))
        field.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_DEL))
        idle()
        // Only the "c" goes: "cd" becomes "d" and "ab" is untouched.
        assertEquals(listOf("ab", "d"), state.checklistItems.map { it.text })
    }

    @Test
    fun formatsStoredAsHtmlAndReadBack() {
        val editor = open(NoteType.TEXT_NOTE)
        val body = row<com.lornenix.maxnote.views.Editor>(editor)
        // Loads the body from HTML; the tags become spans, so the text reads "plain bold under".
        body.setRichText("plain <b>bold</b> <u>under</u>", true)
        // Italic from the format toolbar over a selection, then undone and done again.
        body.requestFocus()
        // Offsets 0 to 5 cover "plain".
        body.setSelection(0, 5)
        body.editorListener.onEffectSelected(ItalicSpan())
        body.editorListener.onUndo()
        // Undo removes the italic span again, leaving none.
        assertEquals(0, body.text!!.getSpans(0, body.length(), ItalicSpan::class.java).size)
        body.setSelection(0, 5)
        // Applied a second time over the same word, this time kept.
        body.editorListener.onEffectSelected(ItalicSpan())
        repeat(10) { idle(); Thread.sleep(20) }
        editor.viewModel.noteState.title.text = "formats"
        val saved = closeAndLoad(editor)
        // Only "plain" is wrapped in i, and the bold and underline stay where they were.
        assertEquals("<i>plain</i> <b>bold</b> <u>under</u>", saved.getHtmlText())

        val shown = row<com.lornenix.maxnote.views.Editor>(open(NoteType.TEXT_NOTE, saved)).text!!
        // The tags are gone from the shown text, leaving one span of each kind.
        assertEquals("plain bold under", shown.toString())
        assertEquals(1, shown.getSpans(0, shown.length, BoldSpan::class.java).size)
        assertEquals(1, shown.getSpans(0, shown.length, ItalicSpan::class.java).size)
        assertEquals(1, shown.getSpans(0, shown.length, com.onegravity.rteditor.spans.UnderlineSpan::class.java).size)
    }

    @Test
    fun shareSendsTheNoteText() {
        val editor = open(NoteType.TEXT_NOTE)
        editor.viewModel.noteState.title.text = "Title"
        editor.viewModel.noteState.text.text = "Body"
        // Share starts an activity without waiting for a result.
        editor.onOptionsItemSelected(RoboMenuItem(R.id.action_share))
        val chooser = shadowOf(activity.get()).nextStartedActivity
        // The started intent is either a chooser carrying the send intent in EXTRA_INTENT, or the
        // send intent itself.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: chooser
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text holds the body, whatever else, such as the title, goes with it.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Body"))
    }

    @Test
    fun linkOpensInTheBrowser() {
        val editor = open(NoteType.TEXT_NOTE)
        // A made-up browser activity, registered so that VIEW intents for https addresses resolve
        // to something.
        val browser = android.content.ComponentName("browser", "browser.Browser")
        shadowOf(activity.get().packageManager).addActivityIfNotPresent(browser)
        shadowOf(activity.get().packageManager).addIntentFilterForActivity(
            browser, android.content.IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") }
        )
        val body = row<com.lornenix.maxnote.views.Editor>(editor)
        // Typed as plain text; the watcher turns the address into a link span.
        body.setText("see https://example.org")
        // The body's text watcher installs the link handler on auto-linked URLs; a tap reports here.
        val link = body.text!!.getSpans(0, body.length(), android.text.style.URLSpan::class.java).single()
        (body.movementMethod as app.notes.util.LinkMovementHandler).urlCallback!!.onUrlClick(link.url)
        idle()
        // The link sheet offers copy, open and edit; "open" goes to the browser.
        val sheet = editor.parentFragmentManager.findFragmentByTag(action.ActionSheetFragment.TAG)!!
        val actions = sheet.requireView().findViewById<android.view.ViewGroup>(R.id.container)
        assertEquals(3, actions.childCount)
        (actions.getChildAt(1) as action.ActionView).binding.root.performClick()
        // The started activity carries the link's address as its data.
        assertEquals(Uri.parse("https://example.org"), shadowOf(activity.get()).nextStartedActivity.data)
    }

    @Test
    fun editLinkChangesTheAddressAndRemoveLeavesPlainText() {
        val editor = open(NoteType.TEXT_NOTE)
        editor.viewModel.noteState.title.text = "links"
        val body = row<com.lornenix.maxnote.views.Editor>(editor)
        // Two auto-linked addresses, each with plain words around it.
        body.setText("a https://example.org b https://x.org")
        // A tapped link, then "Edit link" in the link sheet, opens the link dialog on it.
        fun editDialog(url: String): android.app.Dialog {
            (body.movementMethod as app.notes.util.LinkMovementHandler).urlCallback!!.onUrlClick(url)
            idle()
            val sheet = editor.parentFragmentManager.findFragmentByTag(action.ActionSheetFragment.TAG)!!
            (sheet.requireView().findViewById<android.view.ViewGroup>(R.id.container).getChildAt(2) as action.ActionView).binding.root.performClick()
            idle()
            // The dialog sits in the editor's child fragment manager, tagged by its class name.
            return (editor.childFragmentManager.findFragmentByTag(richtext.LinkDialogFragment::class.java.name) as androidx.fragment.app.DialogFragment).dialog!!
        }
        val dialog = editDialog("https://example.org")
        val address = dialog.findViewById<android.widget.EditText>(R.id.linkURL)
        assertEquals("https://example.org", address.text.toString())
        address.setText("no address")
        // button1 is the dialog's positive button.
        dialog.findViewById<android.view.View>(android.R.id.button1).performClick()
        // Text without a valid address is refused: the dialog stays open and the field shows the
        // error.
        assertTrue(dialog.isShowing && address.error == "Invalid link: no address")
        address.setText("https://other.org/page")
        dialog.findViewById<android.widget.EditText>(R.id.linkText).setText("site")
        dialog.findViewById<android.view.View>(android.R.id.button1).performClick()
        // A valid address closes the dialog and replaces the link and its text.
        assertTrue(!dialog.isShowing)
        // Remove leaves the second link's text plain.
        editDialog("https://x.org").findViewById<android.view.View>(android.R.id.button3).performClick()
        idle()
        // The first link now reads "site", and the second address stays as plain words.
        assertEquals("a site b https://x.org", body.text.toString())
        // Only the edited link keeps a span, and it carries the new address.
        assertEquals(listOf("https://other.org/page"), body.text!!.getSpans(0, body.length(), android.text.style.URLSpan::class.java).map { it.url })
        repeat(10) { idle(); Thread.sleep(20) }
        // Only the edited link is stored as an anchor; the removed one is stored as bare text.
        assertEquals("a <a href=\"https://other.org/page\">site</a> b https://x.org", closeAndLoad(editor).getHtmlText())
    }

    @Test
    fun aLinkWhoseQueryHasAnEscapedPercentKeepsItsAddress() {
        val editor = open(NoteType.TEXT_NOTE)
        val body = row<com.lornenix.maxnote.views.Editor>(editor)
        body.setText("see https://example.org")
        // "Edit link" in the tapped link's sheet, then a search for "100%" as its address, under a text of its own.
        (body.movementMethod as app.notes.util.LinkMovementHandler).urlCallback!!.onUrlClick("https://example.org")
        idle()
        val sheet = editor.parentFragmentManager.findFragmentByTag(action.ActionSheetFragment.TAG)!!
        (sheet.requireView().findViewById<android.view.ViewGroup>(R.id.container).getChildAt(2) as action.ActionView).binding.root.performClick()
        idle()
        val dialog = (editor.childFragmentManager.findFragmentByTag(richtext.LinkDialogFragment::class.java.name) as androidx.fragment.app.DialogFragment).dialog!!
        // "%25" is the percent-encoded percent sign, so the address has to be kept exactly as
        // typed.
        dialog.findViewById<android.widget.EditText>(R.id.linkURL).setText("https://example.org/?q=100%25")
        dialog.findViewById<android.widget.EditText>(R.id.linkText).setText("search")
        dialog.findViewById<android.view.View>(android.R.id.button1).performClick()
        idle()
        // The span's address matches the typed one character for character, neither decoded nor
        // encoded again.
        assertEquals(listOf("https://example.org/?q=100%25"), body.text!!.getSpans(0, body.length(), android.text.style.URLSpan::class.java).map { it.url })
    }

    @Test
    fun addItemRowsAddAtTopAndBottom() {
        val editor = open(NoteType.CHECKLIST_NOTE)
        editor.viewModel.noteState.updateChecklistItems(listOf(ChecklistItem(text = "middle")))
        checklistRows(editor, listOf("middle" to false))
        // The "add item" rows above and below the checklist, as a person taps them.
        val list = editor.binding.contentRecycleView
        // The rows above and below the checklist, in screen order.
        val addRows = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<additem.AddChecklistItemViewHolder>()
        addRows.forEach { it.itemView.performClick() }
        // Each row adds an empty item, one before "middle" and one after it.
        assertEquals(listOf("", "middle", ""), editor.viewModel.noteState.checklistItems.map { it.text })
        editor.viewModel.noteState.title.text = "added"
        val saved = closeAndLoad(editor)
        // Saving keeps the empty items, three in all.
        assertEquals(3, saved.checklistItems.size)
        // The reopened rows show the same three items in the same order.
        assertEquals(listOf("" to false, "middle" to false, "" to false), checklistRows(open(NoteType.CHECKLIST_NOTE, saved), listOf("" to false, "middle" to false, "" to false)))
    }

    @Test
    fun dragMovesChecklistItem() {
        val editor = open(NoteType.CHECKLIST_NOTE)
        editor.viewModel.noteState.updateChecklistItems(listOf(ChecklistItem(text = "a"), ChecklistItem(text = "b"), ChecklistItem(text = "c")))
        checklistRows(editor, listOf("a" to false, "b" to false, "c" to false))
        // The drag of row "a" down over row "c", as the item touch helper reports it.
        val list = editor.binding.contentRecycleView
        // The checklist rows only, in screen order: "a", "b" and "c".
        val rows = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<ChecklistItemViewHolder>()
        // A row reads as a checklist row: the handle and an unlabelled box, then the item's text beside them.
        val first = rows.first().binding
        // The handle shows an icon, the box has no label, and the text field starts right of the
        // box.
        assertTrue(first.moveButton.drawable != null && first.checkBox.text.isEmpty() && first.textField.left >= first.checkBox.right)
        // Starting a drag on row "a".
        editor.dragCallback.onSelectedChanged(rows.first(), androidx.recyclerview.widget.ItemTouchHelper.ACTION_STATE_DRAG)
        // onMove returns true when it accepts the move of "a" to where "c" is.
        assertTrue(editor.dragCallback.onMove(list, rows.first(), rows.last()))
        // Ends the drag, as releasing the row would.
        editor.dragCallback.clearView(list, rows.first())
        editor.viewModel.noteState.title.text = "moved"
        val saved = closeAndLoad(editor)
        // "a" moves past "c" to the end, and the others shift up one place.
        assertEquals(listOf("b", "c", "a"), saved.checklistItems.map { it.text })
        val shown = listOf("b" to false, "c" to false, "a" to false)
        assertEquals(shown, checklistRows(open(NoteType.CHECKLIST_NOTE, saved), shown))
    }

    /** Taps the app bar's format button of [type], as a person does. */
    private fun tapFormat(editor: BeldaTorFragment, type: com.lornenix.maxnote.domain.FormatActionType) {
        val bar = editor.appBarView.binding.formatRecyclerView
        repeat(50) {
            // A 4000 px wide bar lets every format button be laid out at once.
            bar.measure(4000, 200)
            bar.layout(0, 0, 4000, 200)
            val holder = (0 until bar.childCount).map { bar.getChildViewHolder(bar.getChildAt(it)) }
                .firstOrNull { (it as? zenlalor.FormatButtonViewHolder)?.itemView?.let { v -> bar.getChildAdapterPosition(v) }?.let { p -> ((bar.adapter as adapter.DelegatingAdapter).currentList[p] as? zenlalor.FormatButtonItem)?.type == type } == true }
            // Clicks, idles and returns; up to 50 rounds otherwise, then it fails.
            if (holder != null) return run { holder.itemView.performClick(); idle() }
            idle()
            Thread.sleep(20)
        }
        error("no format button $type")
    }

    @Test
    fun formatToolbarBoldSavedAndShown() {
        val editor = open(NoteType.TEXT_NOTE)
        val body = row<com.lornenix.maxnote.views.Editor>(editor)
        body.setText("hello world")
        body.requestFocus()
        body.setSelection(0, 5)
        // EXPAND is tapped before the other format buttons, as in every test here that uses them.
        tapFormat(editor, com.lornenix.maxnote.domain.FormatActionType.EXPAND)
        tapFormat(editor, com.lornenix.maxnote.domain.FormatActionType.BOLD)
        // The toolbar's format state follows the tap at once.
        assertTrue(editor.toolbarViewModel.formatState.isBold)
        // A plain word picked: the toolbar shows it plain, so one tap bolds it.
        body.requestFocus()
        // Offsets 6 to 11 cover "world".
        body.setSelection(6, 11)
        tapFormat(editor, com.lornenix.maxnote.domain.FormatActionType.BOLD)
        repeat(10) { idle(); Thread.sleep(20) }
        editor.viewModel.noteState.title.text = "bold"
        val saved = closeAndLoad(editor)
        // Each word gets its own b element, and the space between them stays plain.
        assertEquals("<b>hello</b> <b>world</b>", saved.getHtmlText())
        val shown = row<com.lornenix.maxnote.views.Editor>(open(NoteType.TEXT_NOTE, saved)).text!!
        assertEquals(2, shown.getSpans(0, shown.length, BoldSpan::class.java).size)
    }

    @Test
    fun eachIndentTapIsOneStepKeptOnReopen() {
        val editor = open(NoteType.TEXT_NOTE)
        val body = row<com.lornenix.maxnote.views.Editor>(editor)
        body.setText("one\ntwo")
        body.requestFocus()
        // Offset 5 lies inside "two", after its "t", so the indent applies to the second line.
        body.setSelection(5)
        tapFormat(editor, com.lornenix.maxnote.domain.FormatActionType.EXPAND)
        repeat(2) { tapFormat(editor, com.lornenix.maxnote.domain.FormatActionType.INDENT_INC) }
        // single fails unless there is exactly one margin span, so two taps must deepen one span
        // rather than add another.
        val margin = { text: android.text.Spanned -> text.getSpans(0, text.length, android.text.style.LeadingMarginSpan::class.java).single().getLeadingMargin(true) }
        val step = app.richtext3.RichTextUtils.getLeadingIndent()
        // Two taps give exactly two steps of margin.
        assertEquals(2 * step, margin(body.text!!))
        repeat(10) { idle(); Thread.sleep(20) }
        editor.viewModel.noteState.title.text = "indent"
        val saved = closeAndLoad(editor)
        // Stored as two nested blockquotes around "two" alone.
        assertEquals("one<br/><blockquote><blockquote>two</blockquote></blockquote>", saved.getHtmlText())
        // Reopening rebuilds the same margin from the nested blockquotes.
        assertEquals(2 * step, margin(row<com.lornenix.maxnote.views.Editor>(open(NoteType.TEXT_NOTE, saved)).text!!))
    }

    @Test
    fun noteReachabilitySettingTurnsTheEditorsPullDownOff() {
        val editor = open(NoteType.TEXT_NOTE)
        // What the activity's pull-down layout asks before it lets a pull through.
        val pull = ui.main.SwipeResistanceUpdater(activity.get(), activity.get().binding.pullForReachabilityLayout)
        // On by default for the editor.
        assertTrue(pull(editor.requireView()))
        // commit writes the setting at once, before the next ask.
        editor.uiSettingsService.reachabilitySettings.prefs.edit().putBoolean("KEY_IS_NOTE_REACHABILITY_ENABLED", false).commit()
        assertEquals(false, pull(editor.requireView()))
    }

    /** The rows of a dialog's list (by view id) once laid out, as a person sees them. */
    private fun dialogRows(dialog: androidx.fragment.app.Fragment, listId: Int): List<android.view.View> {
        val list = dialog.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(listId)
        repeat(50) {
            list.measure(1080, 1920)
            list.layout(0, 0, 1080, 1920)
            // More than one child is needed, so a list showing only its first row does not count
            // as ready.
            if (list.childCount > 1) return (0 until list.childCount).map { list.getChildAt(it) }
            idle()
            Thread.sleep(20)
        }
        error("no rows")
    }

    @Test
    fun fontDialogSetsTheFont() {
        // A font the device offers (the app lists the fonts it finds on start).
        fonts.FontRegistry.fonts.value = mapOf("serif" to fonts.FontEntry("serif", android.graphics.Typeface.SERIF))
        val editor = open(NoteType.TEXT_NOTE)
        val body = row<com.lornenix.maxnote.views.Editor>(editor)
        body.setText("serif text")
        body.requestFocus()
        // Offsets 0 to 5 cover "serif".
        body.setSelection(0, 5)
        tapFormat(editor, com.lornenix.maxnote.domain.FormatActionType.EXPAND)
        tapFormat(editor, com.lornenix.maxnote.domain.FormatActionType.FONT)
        val dialog = editor.parentFragmentManager.findFragmentByTag(app.teldator.TeldaTorDialogFragment.TAG)!!
        // The title row, then the font rows.
        dialogRows(dialog, R.id.recyclerView)[1].performClick()
        repeat(10) { idle(); Thread.sleep(20) }
        editor.viewModel.noteState.title.text = "font"
        val saved = closeAndLoad(editor)
        // The font face wraps only the selected word.
        assertEquals("<font face=\"serif\">serif</font> text", saved.getHtmlText())
        val shown = row<com.lornenix.maxnote.views.Editor>(open(NoteType.TEXT_NOTE, saved)).text!!
        // The reopened span keeps the font's name.
        assertEquals("serif", shown.getSpans(0, shown.length, com.onegravity.rteditor.spans.TypefaceSpan::class.java).single().value.name)
    }

    @Test
    fun colourDialogSetsTheTextColour() {
        val editor = open(NoteType.TEXT_NOTE)
        val body = row<com.lornenix.maxnote.views.Editor>(editor)
        body.setText("red text")
        body.requestFocus()
        // Offsets 0 to 3 cover "red".
        body.setSelection(0, 3)
        tapFormat(editor, com.lornenix.maxnote.domain.FormatActionType.EXPAND)
        tapFormat(editor, com.lornenix.maxnote.domain.FormatActionType.FONT_COLOR)
        val dialog = editor.parentFragmentManager.findFragmentByTag(app.formatcolor.FormatColorsDialogFragment.TAG)!!
        // The first suggested colour.
        dialogRows(dialog, R.id.suggestedColorsRecyclerView)[0].performClick()
        repeat(10) { idle(); Thread.sleep(20) }
        editor.viewModel.noteState.title.text = "colour"
        val saved = closeAndLoad(editor)
        // The expected value is the palette's first colour resource, resolved through the
        // activity.
        val colour = activity.get().getColor(categories2.CategoryColorPalette.colorResIds[0])
        val shown = row<com.lornenix.maxnote.views.Editor>(open(NoteType.TEXT_NOTE, saved)).text!!
        val span = shown.getSpans(0, shown.length, com.onegravity.rteditor.spans.ForegroundColorSpan::class.java).single()
        assertEquals(colour, span.value)
        // The colour span covers exactly the selected "red".
        assertEquals(0 to 3, shown.getSpanStart(span) to shown.getSpanEnd(span))
    }
}
