/*
 * Seeds a newly created database with a fixed set of categories on a background coroutine, then
 * hands the id of one extra category to a preferences object. The instance is a function object
 * taking a SupportSQLiteDatabase, but it ignores that argument and reads the DAO from
 * MaxNoteDatabaseHolder.INSTANCE instead, so the holder must be assigned before the coroutine
 * runs. Steps run in order: bulk insert of nine categories, single insert of the default category,
 * then assignment of its id.
 */
package app.seed

import android.content.Context
import android.graphics.Color
import androidx.sqlite.db.SupportSQLiteDatabase
import categories.CategoryPrefs
import com.lornenix.maxnote.domain.CategoryOptions
import com.lornenix.maxnote.service.category.DefaultCategoryId
import app.data.entity.CategoryEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.json.BackupJson

/**
 * Implementing the function type lets an instance be passed wherever a (SupportSQLiteDatabase) ->
 * Unit is expected; scope owns the launched seeding work.
 */
class DatabaseCreateCallback(
    private val app: Context,
    private val callback: CategoryPrefs,
    private val scope: CoroutineScope
) : (SupportSQLiteDatabase) -> Unit {
    /**
     * Refers to the same object as app and is only used to resolve localized category titles.
     */
    private val context = app as Context

    /**
     * Returns as soon as the coroutine is launched, so seeding finishes later and asynchronously
     * to the caller.
     */
    override fun invoke(it: SupportSQLiteDatabase) {
        // The DAO calls below are blocking database work, hence the IO dispatcher.
        scope.launch(Dispatchers.IO) {
            // The !! throws NullPointerException inside the coroutine if the holder is still null,
            // aborting every insert below; the scope's exception handling decides what follows.
            val noteDao = MaxNoteDatabaseHolder.INSTANCE!!.categoryDao()

            // seed some categories
            val categories = listOf(
                CategoryEntity(
                    id = -7165400989585551603,
                    color = Color.parseColor("#E91E63"),
                    icon = "SELL",
                    description = "Pink"
                ),
                CategoryEntity(
                    id = -6345399975464712048,
                    color = Color.parseColor("#9C27B0"),
                    icon = "SCHOOL",
                    title = context.resources.getString(com.lornenix.maxnote.R.string.category_study),
                    description = "Purple"
                ),
                CategoryEntity(
                    id = -439470577879004551,
                    color = Color.parseColor("#2196F3"),
                    icon = "WORK",
                    title = context.resources.getString(com.lornenix.maxnote.R.string.category_work),
                    description = "Blue"
                ),
                CategoryEntity(
                    id = -5016233258059218646,
                    color = Color.parseColor("#00BCD4"),
                    icon = "FLIGHT",
                    title = context.resources.getString(com.lornenix.maxnote.R.string.category_travelling),
                    description = "Cyan"
                ),
                CategoryEntity(
                    id = 785743151813904686,
                    color = Color.parseColor("#4CAF50"),
                    icon = "HOUSE",
                    title = context.resources.getString(com.lornenix.maxnote.R.string.category_home),
                    description = "Green"
                ),
                CategoryEntity(
                    id = -4289116527916269020,
                    color = Color.parseColor("#CDDC39"),
                    icon = "ROOM",
                    description = "Lime"
                ),
                CategoryEntity(
                    id = 2207989040055471136,
                    color = Color.parseColor("#FFE217"),
                    icon = "AUTO_AWESOME",
                    title = context.resources.getString(com.lornenix.maxnote.R.string.category_other),
                    description = "Yellow"
                ),
                CategoryEntity(
                    id = -8642259133827560390,
                    color = Color.parseColor("#607D8B"),
                    categoryOptions = BackupJson.toJson(HashSet<CategoryOptions>().apply {
                        // This entry's option set holds just HIDDEN_CATEGORY, serialized to a JSON
                        // string, while the other entries keep the entity's default
                        // categoryOptions; Pink and Lime likewise keep the default title.
                        addAll(arrayOf(CategoryOptions.HIDDEN_CATEGORY))
                    }),
                    icon = "LOCK",
                    title = context.resources.getString(com.lornenix.maxnote.R.string.category_hidden_notes),
                    description = "Blue gray"
                ),
                CategoryEntity(
                    id = -7461314387910900486,
                    color = Color.parseColor("#855DFF"),
                    icon = "PAID",
                    title = context.resources.getString(com.lornenix.maxnote.R.string.category_finance),
                    description = "Blue violet"
                ),
            )
            // All nine rows are written in one call before the default category is inserted.
            noteDao.insertCategories(categories)

            // insert the default category and pass its id on
            val defaultCategory = CategoryEntity(
                id = -1308818624513752968,
                color = Color.parseColor("#FF5722"),
                icon = "LIGHTBULB",
                title = context.resources.getString(com.lornenix.maxnote.R.string.category_ideas),
                description = "Deep orange"
            )
            // The value returned by the insert is what gets recorded as the default category's id.
            val defaultCategoryId = noteDao.insertCategory(defaultCategory)

            // Assigned last, so it only happens if both inserts returned without throwing.
            callback.defaultCategoryId = DefaultCategoryId(0L, defaultCategoryId)

        }
    }

}
