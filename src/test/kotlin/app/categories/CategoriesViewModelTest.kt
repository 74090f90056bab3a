/*
 * Builds the data layer by hand: an in-memory Room database seeded through DatabaseCreateCallback,
 * a NoteService and a CategoryServiceImpl. These are given to a CategoriesViewModel created
 * through a ViewModelProvider over its own ViewModelStore. Each change is made through the
 * service, and the test then awaits the view model's uiState items; only the reorder goes through
 * MoveItemsFunction, as a drag would. Clearing the store ends the view model, and afterwards the
 * service's category list and stored order are compared with what the screen last showed. The
 * @Config sets a plain Application, so the app's own startup does not run.
 */
package app.categories

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.core.AttachmentServiceImpl
import app.core.InternalFileStorage
import app.core.NoteAttachmentCrossRefDaoImpl
import app.core.ShareHelper
import app.database2.DeletedIdsPrefs
import app.database2.TutorialPrefs
import app.network2.CategoryRepository2
import app.network2.NoteAttachmentRepository
import app.network2.RoomAttachmentRepository
import app.note.NoteRepository
import app.note.NoteService
import app.notes.util.AnalyticsLogger
import app.seed.DatabaseCreateCallback
import app.seed.MaxNoteDatabaseHolder
import app.ui.margin.MarginAdapterItem
import categories.CategoryPrefs
import categories.CategoryRepository
import categories.CategoryServiceImpl
import category.CategoryAdapterItem
import com.google.firebase.analytics.FirebaseAnalytics
import com.lornenix.maxnote.database.MaxNoteDatabase
import com.lornenix.maxnote.domain.Category
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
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

/**
 * The Categories screen's view model over the real service on a seeded in-memory database: a
 * category is created, renamed, moved to the top and deleted the way the screen and its editor
 * call the service, and the screen's items follow each step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategoriesViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Kept in a field so close can shut it even when the test fails midway.
     */
    private var db: MaxNoteDatabase? = null

    @After
    fun close() {
        db?.close()
        // Clearing the holder keeps a later test from getting this closed database.
        MaxNoteDatabaseHolder.INSTANCE = null
    }

    /**
     * Checks the category rows every 20 ms until check passes, then returns them; withTimeout
     * fails the test after 5 s.
     */
    private suspend fun CategoriesViewModel.awaitItems(check: (List<CategoryAdapterItem>) -> Boolean) =
        withTimeout(5000) {
            while (!check(uiState.items.filterIsInstance<CategoryAdapterItem>())) delay(20)
            uiState.items.filterIsInstance<CategoryAdapterItem>()
        }

    @Test
    fun categoryIsCreatedRenamedReorderedAndDeletedOnTheScreen() = runBlocking {
        val prefs = CategoryPrefs(context)
        // Parent job of the seeding scope; the coroutines the create callback starts become its
        // children.
        val seeding = Job()
        val onCreate = DatabaseCreateCallback(context, prefs, CoroutineScope(seeding))
        val db = Room.inMemoryDatabaseBuilder(context, MaxNoteDatabase::class.java)
            .addCallback(object : RoomDatabase.Callback() {
                // Room calls onCreate the first time the database is created, and it is forwarded
                // to the seeding callback.
                override fun onCreate(db: SupportSQLiteDatabase) = onCreate(db)
            })
            .build().also { db = it; MaxNoteDatabaseHolder.INSTANCE = it }
        // Opening the writable database creates it, which starts the seeding.
        db.openHelper.writableDatabase
        // Waits for the seeding coroutines, so the seeded categories are in place before the view
        // model reads them.
        seeding.children.toList().joinAll()

        val files = InternalFileStorage(context)
        val deletedIds = DeletedIdsPrefs(context)
        val shareHelper = ShareHelper(context, AnalyticsLogger(FirebaseAnalytics.getInstance(context)), files)
        val crossRefs = NoteAttachmentCrossRefDaoImpl(NoteAttachmentRepository(db))
        val noteService = NoteService(
            NoteRepository(db), deletedIds,
            AttachmentServiceImpl(RoomAttachmentRepository(db), deletedIds, crossRefs, files), crossRefs, shareHelper,
        )
        val service: CategoryRepository = CategoryServiceImpl(CategoryRepository2(db), deletedIds, prefs, shareHelper)

        val store = ViewModelStore()
        // A hand-written factory, so the view model gets these instances, and clearing the store
        // ends it.
        val vm = ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                CategoriesViewModel(noteService, TutorialPrefs(context), service) as T
        })[CategoriesViewModel::class.java]
        vm.initialize(false)

        // Ten seeded category rows are expected.
        val seeded = vm.awaitItems { it.size == 10 }
        // The first item is a margin, so indices in items are offset from indices among the
        // categories.
        assertTrue(vm.uiState.items.first() is MarginAdapterItem)
        // Exactly one seeded row is flagged as default.
        assertEquals(1, seeded.count { it.isDefault })

        // create, as the editor saves a new category
        val id = service.insert(Category(title = "Books"))
        vm.awaitItems { items -> items.any { it.id == id && it.title == "Books" } }

        // rename
        service.update(service.categories.single { it.id == id }.copy(title = "Reading"))
        vm.awaitItems { items -> items.any { it.id == id && it.title == "Reading" } }

        // reorder: the new category is dragged onto the first one
        val items = vm.uiState.items
        // Both indices are in the full item list, margin included; the target is the first
        // category row.
        val from = items.indexOfFirst { it.id == id && it is CategoryAdapterItem }
        assertTrue(MoveItemsFunction(vm)(from, items.indexOfFirst { it is CategoryAdapterItem }))
        // The new category is awaited at the head of the category rows; the count of 11 includes
        // it.
        val moved = vm.awaitItems { it.firstOrNull()?.id == id }
        assertEquals(11, moved.size)

        // delete
        service.remove(service.categories.single { it.id == id })
        // The count falls back to ten once the category is gone.
        val left = vm.awaitItems { items -> items.size == 10 && items.none { it.id == id } }

        // leaving the screen saves the order it showed
        store.clear()
        // After the store is cleared, the service must list the categories in the order last
        // shown.
        assertEquals(left.map { it.id }, service.categories.map { it.id })
        // The deleted id is dropped from both lists, so this check holds whether or not the stored
        // order still has it.
        assertEquals(moved.map { it.id }.filter { it != id }, service.categoryOrder.filter { it != id })
    }
}
