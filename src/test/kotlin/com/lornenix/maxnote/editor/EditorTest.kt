package com.lornenix.maxnote.editor

import android.content.Intent
import android.net.Uri
import android.text.Spanned
import androidx.work.impl.WorkManagerImpl
import app.checklist2.ChecklistAdapterItem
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
import com.onegravity.rteditor.spans.LinkSpan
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
import ui.beldator.InsertChecklistItemsAction
import ui.beldator.JoinChecklistItemFunction

/** The note editor, opened from the notes list as the program does, saving to the database. */
@RunWith(RobolectricTestRunner::class)
class EditorTest {

    private val activity: ActivityController<MaxNoteActivity> = Robolectric.buildActivity(MaxNoteActivity::class.java).setup()

    @After
    fun forgetWorkManager() {
        activity.close()
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }

    private fun top() = activity.get().supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    /** The list's router opens the editor on a new note, or on a stored one as a card tap does. */
    private fun open(type: NoteType, stored: Note? = null): BeldaTorFragment {
        val list = top() as NotesListFragment
        // As the list's createNote does for a new note (its default-category lookup aside).
        list.router.navigateTo(
            app.navigation.actions.NoteDetailsAction(0, stored ?: Note(noteType = type), null, null, stored == null, false)
        )
        idle()
        return top() as BeldaTorFragment
    }

    /** Leaves the editor (back), which saves, and reads the note back from the database. */
    private fun closeAndLoad(editor: BeldaTorFragment): Note {
        val id = editor.viewModel.noteState.id
        activity.get().onBackPressedDispatcher.onBackPressed()
        var note: Note? = null
        repeat(100) {
            idle()
            note = runBlocking { editor.viewModel.noteService.repo.getNote(id) }
            if (note != null && editor.viewModel.editedNote?.title == note!!.title) return note!!
            Thread.sleep(20)
        }
        return note ?: error("note $id not saved")
    }

    private fun idle() = repeat(3) { ShadowLooper.idleMainLooper(); Thread.sleep(5) }

    @Test
    fun editTitleAndBodySavedUndoneAndInfo() {
        val editor = open(NoteType.TEXT_NOTE)
        editor.viewModel.noteState.title.text = "Shopping"
        editor.viewModel.noteState.text.text = "milk<br/>bread"
        val saved = closeAndLoad(editor)
        assertEquals("Shopping", saved.title)
        assertEquals("milk<br/>bread", saved.getHtmlText())

        val reopened = open(NoteType.TEXT_NOTE, saved)
        assertEquals("Shopping", reopened.viewModel.noteState.title.text)
        reopened.viewModel.noteState.title = TextContainer("changed")
        // Info counts the title and the text.
        reopened.onOptionsItemSelected(RoboMenuItem(R.id.action_info))
        idle()
        val info = reopened.parentFragmentManager.findFragmentByTag(InfoDialog.TAG)!!
        assertTrue(info.requireArguments().getString("dialogText")!!.startsWith("Title: 7 characters, 1 words"))
        (info as InfoDialog).dismiss()
        // "Cancel all changes" asks, and "exit without saving" puts the opened note back.
        reopened.onOptionsItemSelected(RoboMenuItem(R.id.action_cancel_all_changes))
        idle()
        val dialog = reopened.parentFragmentManager.findFragmentByTag(UnsavedChangesDialog::class.java.name) as UnsavedChangesDialog
        dialog.listener.onSecondaryAction(dialog)
        assertEquals("Shopping", reopened.viewModel.noteState.title.text)
    }

    @Test
    fun emptyNoteIsNotStored() {
        val editor = open(NoteType.TEXT_NOTE)
        val id = editor.viewModel.noteState.id
        activity.get().onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(null, runBlocking { editor.viewModel.noteService.repo.getNote(id) })
    }

    @Test
    fun checklistActionsSavedAndConverted() {
        val editor = open(NoteType.CHECKLIST_NOTE)
        val state = editor.viewModel.noteState
        state.updateChecklistItems(listOf(ChecklistItem(text = "b"), ChecklistItem(text = ""), ChecklistItem(text = "a", isCompleted = true)))
        editor.onOptionsItemSelected(RoboMenuItem(R.id.action_delete_empty))
        editor.onOptionsItemSelected(RoboMenuItem(R.id.action_sort_by_alphabet))
        assertEquals(listOf("a", "b"), state.checklistItems.map { it.text })
        editor.onOptionsItemSelected(RoboMenuItem(R.id.action_delete_checked))
        editor.onOptionsItemSelected(RoboMenuItem(R.id.action_check_all))
        val saved = closeAndLoad(editor)
        assertEquals(listOf("b" to true), saved.checklistItems.map { it.text to it.isCompleted })

        val reopened = open(NoteType.CHECKLIST_NOTE, saved)
        reopened.onOptionsItemSelected(RoboMenuItem(R.id.action_uncheck_all))
        reopened.onOptionsItemSelected(RoboMenuItem(R.id.action_convert_to_text_note))
        assertEquals(NoteType.TEXT_NOTE, reopened.viewModel.noteState.noteType)
        assertEquals("b", reopened.viewModel.getPlainText(true))
        assertEquals("b", closeAndLoad(reopened).getHtmlText())
    }

    @Test
    fun checklistJoinAndSplit() {
        val editor = open(NoteType.CHECKLIST_NOTE)
        val state = editor.viewModel.noteState
        val first = ChecklistItem(text = "ab")
        val second = ChecklistItem(text = "cd")
        state.updateChecklistItems(listOf(first, second))
        // Backspace at the start of an item joins it to the one above.
        JoinChecklistItemFunction(editor.viewModel).invoke(ChecklistAdapterItem(second, 2, false, false))
        assertEquals(listOf("abcd"), state.checklistItems.map { it.text })
        // Pasted lines become items after the current one.
        InsertChecklistItemsAction(editor).invoke(ChecklistAdapterItem(state.checklistItems[0], 1, false, false), listOf("x", "y"))
        assertEquals(listOf("abcd", "x", "y"), state.checklistItems.map { it.text })
    }

    @Test
    fun formatsStoredAsHtmlAndReadBack() {
        val editor = open(NoteType.TEXT_NOTE)
        val field = RichEditText(activity.get(), null, android.R.attr.editTextStyle)
        field.setRichText("plain <b>bold</b> <i>it</i> <a href=\"https://a.b\">link</a>", true)
        // Bold from the toolbar's effect over a selection, with undo.
        val manager = EditorStateListener(com.onegravity.rteditor.api.RTApi(activity.get(), null, null), RtOperationManager())
        manager.editors[1] = field
        field.setSelection(0, 5)
        manager.onEffectSelected(BoldSpan())
        val html = EditableRichText(field).convertTo(TextFormat.htmlFormat, null).text.toString()
        assertEquals("<b>plain</b> <b>bold</b> <i>it</i> <a href=\"https://a.b\">link</a>", html)
        editor.viewModel.noteState.text.text = html
        val saved = closeAndLoad(editor)
        val spanned = HtmlText<Nothing, Nothing, Nothing>(TextFormat.htmlFormat, saved.getHtmlText())
            .convert(TextFormat.richFormat, null).text as Spanned
        assertEquals("plain bold it link", spanned.toString())
        assertEquals(2, spanned.getSpans(0, spanned.length, BoldSpan::class.java).size)
        assertEquals(1, spanned.getSpans(0, spanned.length, ItalicSpan::class.java).size)
        assertEquals("https://a.b", spanned.getSpans(0, spanned.length, LinkSpan::class.java).single().value)
        manager.onUndo()
        assertEquals(1, field.text!!.getSpans(0, field.length(), BoldSpan::class.java).size)
    }

    @Test
    fun shareSendsTheNoteText() {
        val editor = open(NoteType.TEXT_NOTE)
        editor.viewModel.noteState.title.text = "Title"
        editor.viewModel.noteState.text.text = "Body"
        editor.onOptionsItemSelected(RoboMenuItem(R.id.action_share))
        val chooser = shadowOf(activity.get()).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: chooser
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Body"))
    }

    @Test
    fun linkOpensInTheBrowser() {
        val editor = open(NoteType.TEXT_NOTE)
        val browser = android.content.ComponentName("browser", "browser.Browser")
        shadowOf(activity.get().packageManager).addActivityIfNotPresent(browser)
        shadowOf(activity.get().packageManager).addIntentFilterForActivity(
            browser, android.content.IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") }
        )
        editor.openUrl("https://example.org")
        assertEquals(Uri.parse("https://example.org"), shadowOf(activity.get()).nextStartedActivity.data)
    }
}
