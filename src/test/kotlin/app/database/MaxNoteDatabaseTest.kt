/*
 * Checks MaxNoteDatabase's Room layer under Robolectric. The DAOs are tested on an in-memory
 * database, a version 19 file is opened through MaxNoteDatabaseHolder so migrations rewrite it,
 * and the repository wrappers are tested for categories and note-attachment links. Each test
 * stores the database it opens in the db field. The @After hook then closes it and clears the
 * holder's INSTANCE, so the singleton never hands a closed database to the next test. Flow checks
 * wait with first { } under a 5 s timeout, because Room emits again after each write and early
 * emissions may not reflect it yet.
 */
package app.database

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import app.data.entity.AttachmentEntity
import app.data.entity.CategoryEntity
import app.data.entity.NoteAttachmentCrossRef2
import app.data.entity.NoteEntity
import app.core.NoteAttachmentCrossRefDaoImpl
import app.network2.CategoryRepository2
import app.network2.NoteAttachmentRepository
import app.seed.MaxNoteDatabaseHolder
import com.lornenix.maxnote.domain.Category
import com.lornenix.maxnote.domain.CategoryOptions
import com.lornenix.maxnote.domain.NoteAttachmentCrossRef
import com.lornenix.maxnote.database.MaxNoteDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MaxNoteDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Nullable because close() runs after every test and must cope with none having been opened.
     */
    private var db: MaxNoteDatabase? = null

    @After
    fun close() {
        db?.close()
        // Cleared so getInstance in a later test builds a fresh database instead of returning this
        // closed one.
        MaxNoteDatabaseHolder.INSTANCE = null
    }

    @Test
    fun notesListSeesNotesWithAttachmentsThroughUpdateAndDelete() = runBlocking {
        // Inside also the local val is not yet in scope, so db = it assigns the field that close()
        // reads.
        val db = Room.inMemoryDatabaseBuilder(context, MaxNoteDatabase::class.java).build().also { db = it }
        val notes = db.noteDao()
        val image = AttachmentEntity(11, 1, "a.jpg", 5, "image/*", "/files/a.jpg", 0)
        val record = AttachmentEntity(12, 2, "b.mp3", 6, "audio/*", "/records/b.mp3", 900)
        db.attachmentDao().insertAttachments(listOf(image, record))
        // insertNotes returns the row ids, which equal the explicit ids 1 and 2.
        assertEquals(listOf(1L, 2L), notes.insertNotes(listOf(NoteEntity(id = 1, title = "one"), NoteEntity(id = 2, title = "two"))))
        db.noteAttachmentCrossRefDao().insertAttachments(listOf(NoteAttachmentCrossRef2(1, 11), NoteAttachmentCrossRef2(1, 12)))

        // Waits for an emission in which both links are joined; an emission from before the link
        // insert would show no attachments.
        val listed = withTimeout(5000) { notes.observeNotes().first { list -> list.sumOf { it.attachments.size } == 2 } }
        // Sorted by id because the order in the relation is not fixed.
        assertEquals(listOf(image, record), listed.single { it.note.id == 1L }.attachments.sortedBy { it.id })
        assertEquals(emptyList<AttachmentEntity>(), listed.single { it.note.id == 2L }.attachments)

        // Category ids are stored as list text, here "[5]" for category 5.
        notes.update(NoteEntity(id = 2, title = "two edited", categoryIds = "[5]"))
        withTimeout(5000) { notes.observeNotes().first { list -> list.any { it.note.title == "two edited" } } }
        assertEquals("[5]", notes.getNoteWithRelations(2)!!.note.categoryIds)

        // Only the primary key matters for delete, so a bare NoteEntity with id 1 is enough; its
        // links are removed by a separate call.
        notes.delete(NoteEntity(id = 1))
        db.noteAttachmentCrossRefDao().deleteAttachmentsByNoteId(1)
        // Waits until the flow shows just the one remaining note.
        val left = withTimeout(5000) { notes.observeNotes().first { it.size == 1 } }
        assertEquals("two edited", left.single().note.title)
        assertNull(notes.getNoteWithRelations(1))
        // Both of note 1's links, to attachments 11 and 12, must be gone.
        assertEquals(emptyList<NoteAttachmentCrossRef2>(), db.noteAttachmentCrossRefDao().queryAttachments())

        db.categoryDao().insertCategory(CategoryEntity(id = 5, icon = "WORK", title = "Work"))
        assertEquals("Work", withTimeout(5000) { db.categoryDao().observeCategories().first { it.isNotEmpty() } }.single().title)
    }

    @Test
    fun version19DatabaseMigratesToTheCurrentSchema() = runBlocking {
        // Uses the file name the holder opens, and creates the parent directory so SQLite can
        // create the file.
        val file = context.getDatabasePath(MaxNoteDatabaseHolder.DATABASE_NAME).apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE `notes` (`note_id` INTEGER NOT NULL, `time_created` INTEGER NOT NULL, `time_updated` INTEGER NOT NULL, `is_favourite` INTEGER NOT NULL, `note_options` TEXT NOT NULL, `category_id` INTEGER DEFAULT NULL, `note_status` TEXT NOT NULL DEFAULT 'NORMAL', `note_type` TEXT NOT NULL DEFAULT 'TEXT_NOTE', `title` TEXT NOT NULL, `content` TEXT NOT NULL, `order_data` TEXT DEFAULT '{}' NOT NULL, PRIMARY KEY(`note_id`), FOREIGN KEY(`category_id`) REFERENCES `categories`(`category_id`) ON UPDATE NO ACTION ON DELETE SET NULL )")
            old.execSQL("CREATE TABLE `categories` (`category_id` INTEGER NOT NULL, `color` INTEGER NOT NULL, `category_options` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `time_created` INTEGER DEFAULT 0 NOT NULL, `time_updated` INTEGER DEFAULT 0 NOT NULL, `icon` TEXT DEFAULT 'LABEL' NOT NULL, PRIMARY KEY(`category_id`))")
            old.execSQL("CREATE TABLE `attachments` (`attachment_id` INTEGER NOT NULL, `time_created` INTEGER NOT NULL, `name` TEXT NOT NULL, `size` INTEGER NOT NULL, `mime_type` TEXT NOT NULL, `uri_string` TEXT NOT NULL, `duration_ms` INTEGER NOT NULL, PRIMARY KEY(`attachment_id`))")
            old.execSQL("CREATE TABLE `note_attachment_cross_ref` (`note_id` INTEGER NOT NULL, `attachment_id` INTEGER NOT NULL, PRIMARY KEY(`note_id`, `attachment_id`))")
            old.execSQL("INSERT INTO `categories` VALUES (7, 1, '[]', 'Work', '', 0, 0, 'LABEL')")
            old.execSQL("INSERT INTO `notes` (`note_id`, `time_created`, `time_updated`, `is_favourite`, `note_options`, `category_id`, `title`, `content`) VALUES (1, 1, 1, 0, '[]', 7, 'filed', ''), (2, 1, 1, 0, '[]', NULL, 'loose', '')")
            // Stamping version 19 makes Room run its migrations from 19 when the holder opens the
            // file.
            old.version = 19
        }
        var created = false
        // The lambda flips created; it must stay false because the existing file is migrated, not
        // created anew.
        val db = MaxNoteDatabaseHolder.getInstance(context) { created = true }.also { db = it }

        val categoryIds = db.noteDao().queryNotes().associate { it.note.title to it.note.categoryIds }
        // The single column becomes list text: 7 becomes "[7]" and NULL becomes "[]".
        assertEquals(mapOf("filed" to "[7]", "loose" to "[]"), categoryIds)
        // The category's icon survives the migration unchanged.
        assertEquals("LABEL", db.categoryDao().queryCategories().single().icon)
        assertEquals(false, created)
    }

    @Test
    fun repositoriesMapCategoriesAndKeepOnlyTheNotesCurrentLinks() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(context, MaxNoteDatabase::class.java).build().also { db = it }
        val categories = CategoryRepository2(db)
        // The color 0x00123456 has a zero alpha byte.
        val hidden = Category(id = 3, color = 0x00123456, categoryOptions = setOf(CategoryOptions.HIDDEN_CATEGORY), title = "Hidden")
        categories.insertCategory(hidden)
        // Read back with full alpha: 0x00123456 returns as 0xFF123456, with the other fields
        // unchanged.
        assertEquals(listOf(hidden.copy(color = 0xFF123456.toInt())), categories.getCategories())

        val crossRefs = NoteAttachmentCrossRefDaoImpl(NoteAttachmentRepository(db))
        crossRefs.insertCrossRefs(listOf(NoteAttachmentCrossRef(1, 11), NoteAttachmentCrossRef(1, 12), NoteAttachmentCrossRef(2, 11)))
        crossRefs.deleteOldCrossRefs(crossRefs.deleteCrossRefsForNote(1).filter { it.attachmentId != 12L })
        crossRefs.deleteByAttachmentId(11)
        // Only the link from note 1 to attachment 12 may remain; every link to attachment 11, from
        // both notes, is removed by deleteByAttachmentId.
        assertEquals(listOf(NoteAttachmentCrossRef(1, 12)), crossRefs.getAllCrossRefs())
    }
}
