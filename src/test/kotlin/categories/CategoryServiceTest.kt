/*
 * Runs the category service against an in-memory Room database seeded by the app's create
 * callback. The test builds the database with that callback and forces it open so the seed runs.
 * It then waits for the seeding coroutines and checks the seeded rows and prefs. After that it
 * wraps the database in CategoryRepository2 and CategoryServiceImpl. Inserts, edits, reorders and
 * deletes go through the service, and results are read back through its flow, the DAO and the
 * prefs it writes.
 */
package categories

import android.app.Application
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import android.graphics.Color
import app.core.InternalFileStorage
import app.core.ShareHelper
import app.database2.DeletedIdsPrefs
import app.network2.CategoryRepository2
import app.notes.util.AnalyticsLogger
import app.seed.DatabaseCreateCallback
import app.seed.MaxNoteDatabaseHolder
import com.google.firebase.analytics.FirebaseAnalytics
import com.lornenix.maxnote.database.MaxNoteDatabase
import com.lornenix.maxnote.domain.Category
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The categories on a real in-memory database: the create callback seeds the starting ones and
 * names the default category in CategoryPrefs; the service then inserts, edits, reorders and
 * deletes one through the database repository.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategoryServiceTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Kept in a field so close can shut it after the test; the test's local of the same name
     * assigns it.
     */
    private var db: MaxNoteDatabase? = null

    @After
    fun close() {
        db?.close()
        // Cleared so that a later test in this process cannot reach this closed database through
        // the holder.
        MaxNoteDatabaseHolder.INSTANCE = null
    }

    @Test
    fun seededCategoriesAreInsertedUpdatedReorderedAndDeletedThroughTheService() = runBlocking {
        val prefs = CategoryPrefs(context)
        val seeding = Job()
        // The seed's coroutines become children of seeding, which lets the test wait for them
        // below.
        val onCreate = DatabaseCreateCallback(context, prefs, CoroutineScope(seeding))
        val db = Room.inMemoryDatabaseBuilder(context, MaxNoteDatabase::class.java)
            .addCallback(object : RoomDatabase.Callback() {
                override fun onCreate(db: SupportSQLiteDatabase) = onCreate(db)
            })
            .build().also { db = it; MaxNoteDatabaseHolder.INSTANCE = it }
        // Room opens lazily; asking for the writable database creates it now, which runs the
        // create callback and starts the seed.
        db.openHelper.writableDatabase
        // Joins every seeding coroutine, so the queries below see all seeded rows; with no
        // children this returns at once.
        seeding.children.toList().joinAll()

        val seeded = db.categoryDao().queryCategories()
        assertEquals(10, seeded.size)
        // The seed writes this fixed id into CategoryPrefs as the default category.
        assertEquals(-1308818624513752968, prefs.defaultCategoryId.categoryId)
        assertEquals("Ideas", seeded.single { it.id == prefs.defaultCategoryId.categoryId }.title)
        assertEquals("[\"HIDDEN_CATEGORY\"]", seeded.single { it.icon == "LOCK" }.categoryOptions)
        assertEquals("[]", seeded.single { it.icon == "SELL" }.categoryOptions)

        val deletedIds = DeletedIdsPrefs(context)
        val shareHelper = ShareHelper(context, AnalyticsLogger(FirebaseAnalytics.getInstance(context)), InternalFileStorage(context))
        val service: CategoryRepository = CategoryServiceImpl(CategoryRepository2(db), deletedIds, prefs, shareHelper)
        // Fails with a timeout after five seconds if the service's flow never emits the ten seeded
        // categories.
        withTimeout(5000) { service.categoryFlow.first { it.size == 10 } }
        assertEquals(prefs.defaultCategoryId.categoryId, service.defaultCategoryId)
        assertEquals(Color.parseColor("#FF5722"), service.defaultColor)

        // a new category gets a fresh id and a one-line title
        val id = service.insert(Category(id = 1, title = " Books\n"))
        // The id passed in is not kept: insert returns the id the row was given.
        assertNotEquals(1L, id)
        val books = withTimeout(5000) { service.categoryFlow.first { list -> list.any { it.id == id } } }.single { it.id == id }
        assertEquals("Books", books.title)

        // timeUpdated is zeroed so that the check below shows update stamps its own time; the
        // trailing space checks trimming.
        service.update(books.copy(timeUpdated = 0, title = "Reading "))
        val reading = db.categoryDao().queryCategories().single { it.id == id }
        assertEquals("Reading", reading.title)
        assertTrue(reading.timeUpdated > 0)

        // the saved order puts its ids first, also in the lists the database sends later
        val defaultId = prefs.defaultCategoryId.categoryId
        // The setter stores the order in CategoryPrefs and applies it to the service's list at
        // once.
        service.categoryOrder = listOf(id, defaultId)
        assertEquals(listOf(id, defaultId), prefs.categoryOrderPositions.categoryOrderPositions)
        assertEquals(listOf(id, defaultId), service.categories.take(2).map { it.id })

        // a deleted category's id is remembered for the next backup merge
        service.remove(books)
        assertEquals(setOf(id), deletedIds.deletedCategoryIds)
        // After the removal the flow is back to ten rows, and the default comes first because the
        // saved order still lists it after the deleted id.
        assertEquals(defaultId, withTimeout(5000) { service.categoryFlow.first { it.size == 10 } }.first().id)
        assertEquals(null, db.categoryDao().queryCategories().find { it.id == id })
    }
}
