package categories

import android.app.Application
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.seed.DatabaseCreateCallback
import app.seed.MaxNoteDatabaseHolder
import com.lornenix.maxnote.database.MaxNoteDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The categories on a real in-memory database: the create callback seeds the starting ones and
 * names the default category in CategoryPrefs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategoryServiceTest {

    private val context = RuntimeEnvironment.getApplication()
    private var db: MaxNoteDatabase? = null

    @After
    fun close() {
        db?.close()
        MaxNoteDatabaseHolder.INSTANCE = null
    }

    @Test
    fun createCallbackSeedsTheStartingCategories() = runBlocking {
        val prefs = CategoryPrefs(context)
        val seeding = Job()
        val onCreate = DatabaseCreateCallback(context, prefs, CoroutineScope(seeding))
        val db = Room.inMemoryDatabaseBuilder(context, MaxNoteDatabase::class.java)
            .addCallback(object : RoomDatabase.Callback() {
                override fun onCreate(db: SupportSQLiteDatabase) = onCreate(db)
            })
            .build().also { db = it; MaxNoteDatabaseHolder.INSTANCE = it }
        db.openHelper.writableDatabase
        seeding.children.toList().joinAll()

        val seeded = db.categoryDao().queryCategories()
        assertEquals(10, seeded.size)
        assertEquals(-1308818624513752968, prefs.defaultCategoryId.categoryId)
        assertEquals("Ideas", seeded.single { it.id == prefs.defaultCategoryId.categoryId }.title)
        assertEquals("[\"HIDDEN_CATEGORY\"]", seeded.single { it.icon == "LOCK" }.categoryOptions)
        assertEquals("[]", seeded.single { it.icon == "SELL" }.categoryOptions)
    }
}
