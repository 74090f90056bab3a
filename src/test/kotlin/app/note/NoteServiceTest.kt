/*
 * Runs NoteService against an in-memory Room database under Robolectric and checks how a note
 * looks after saving and after the text migration step. It also checks how NoteTextFormatter turns
 * stored HTML into the text a list shows. Each test instance builds its own database and closes it
 * after the test. noteService() wires a fresh service over that database, its file storage and
 * share helper. The first test writes through the service, reads back through service.repo, and
 * waits for the service's notes list to hold the note before it migrates.
 */
package app.note

import android.app.Application
import androidx.room.Room
import app.core.AttachmentServiceImpl
import app.core.InternalFileStorage
import app.core.NoteAttachmentCrossRefDaoImpl
import app.core.ShareHelper
import app.database2.DeletedIdsPrefs
import app.format.NoteTextFormatter
import app.network2.NoteAttachmentRepository
import app.network2.RoomAttachmentRepository
import app.notes.util.AnalyticsLogger
import app.notes.util.NoteServiceHolder
import app.notes.util.NoteTextMigrationStep
import com.google.firebase.analytics.FirebaseAnalytics
import com.lornenix.maxnote.database.MaxNoteDatabase
import com.lornenix.maxnote.domain.ChecklistItem
import com.lornenix.maxnote.domain.Note
import com.lornenix.maxnote.domain.NoteType
import com.onegravity.rteditor.api.RTApi
import com.onegravity.rteditor.spans.BoldSpan
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NoteServiceTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A new in-memory database is built for each test instance, so no stored note carries over
     * from another test; close() releases it after each test.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, MaxNoteDatabase::class.java).build()

    @After
    fun close() = db.close()

    /**
     * The same DeletedIdsPrefs and cross-ref DAO are handed to both the attachment service and
     * NoteService, so the two share that state instead of each getting its own.
     */
    private fun noteService(): NoteService {
        val files = InternalFileStorage(context)
        val deletedIds = DeletedIdsPrefs(context)
        val crossRefs = NoteAttachmentCrossRefDaoImpl(NoteAttachmentRepository(db))
        return NoteService(
            NoteRepository(db), deletedIds,
            AttachmentServiceImpl(RoomAttachmentRepository(db), deletedIds, crossRefs, files), crossRefs,
            ShareHelper(context, AnalyticsLogger(FirebaseAnalytics.getInstance(context)), files),
        )
    }

    @Test
    fun checklistNoteIsSavedWithItsTitleOnOneLineAndOldTextNotesGetLineBreakTags() = runBlocking {
        val service = noteService()
        val items = listOf(ChecklistItem(text = "milk"), ChecklistItem(text = "bread", isCompleted = true))
        // The title has a leading space, a line break and a trailing space; the assert below
        // expects the break to become a space and the ends trimmed, giving "Shopping list".
        val id = service.insert(Note(noteType = NoteType.CHECKLIST_NOTE, title = " Shopping\nlist ", _items = items))

        val saved = service.repo.getNote(id)!!
        assertEquals("Shopping list", saved.title)
        assertEquals(items, saved.checklistItems)
        // A checklist's plain content is its item texts joined by line breaks, with the completed
        // item "bread" included.
        assertEquals("milk\nbread", saved.getPlainContent())
        // The service's notes list is filled apart from this call, so the test polls every 20 ms,
        // failing after 5 s, until the new id shows up.
        withTimeout(5000) { while (service.notes.none { it.id == id }) delay(20) }

        // A raw line break and timeUpdated 10 make the old kind of text note; after migrate() the
        // break gains a <br/> tag, timeUpdated moves by one to 11, and the plain text reads back
        // unchanged.
        val old = Note(title = "old", timeUpdated = 10, _text = "one\ntwo")
        service.insert(old)
        NoteTextMigrationStep(NoteServiceHolder(service)).migrate()
        val migrated = service.repo.getNote(old.id)!!
        assertEquals("one<br/>\ntwo", migrated.getHtmlText())
        assertEquals(11L, migrated.timeUpdated)
        assertEquals("one\ntwo", migrated.getPlainText())
    }

    @Test
    fun formatterShowsRichTextAsPlainTextWithBulletsAndSearchHighlights() {
        // The formatter builds rich-text spans from the RTApi library, which is given the
        // application context first.
        RTApi.appContext = context
        val html = "<b>Milk</b> &amp; bread<br/>\n<ul><li>eggs</li><li>tea</li></ul>"
        // Runs of line breaks are collapsed and the ends trimmed, so only wording and order are
        // compared: &amp; decodes to & and each list item lands on its own line.
        assertEquals("Milk & bread\neggs\ntea", NoteTextFormatter.htmlToPlainText(html).replace(Regex("\n+"), "\n").trim())

        val shown = NoteTextFormatter.buildDisplayText(Note(_text = html), null, false)
        // Without a query, each list item gets a bullet and two no-break spaces, and the bold run
        // over "Milk" keeps one span from 0 to 4.
        assertEquals("Milk & bread\n•\u00A0\u00A0eggs\n•\u00A0\u00A0tea", shown.toString())
        assertEquals(0..4, shown.getSpans(0, shown.length, BoldSpan::class.java).single().let { shown.getSpanStart(it)..shown.getSpanEnd(it) })

        val found = NoteTextFormatter.buildDisplayText(Note(_text = html), "tea", false)
        // With the query "tea" the text becomes an excerpt that starts with an ellipsis, line
        // breaks turn into spaces, and exactly one highlight span covers the match.
        assertEquals("… •\u00A0\u00A0eggs •\u00A0\u00A0tea", found.toString())
        val highlight = found.getSpans(0, found.length, textspans.BackgroundColorSpan2::class.java).single()
        assertEquals("tea", found.substring(found.getSpanStart(highlight), found.getSpanEnd(highlight)))
    }
}
