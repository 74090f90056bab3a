package app.seed

import android.content.Context
import android.graphics.Color
import androidx.sqlite.db.SupportSQLiteDatabase
import categories.CategoryPrefs
import com.lornenix.maxnote.App
import com.lornenix.maxnote.domain.CategoryOptions
import com.lornenix.maxnote.service.category.DefaultCategoryId
import app.data.entity.CategoryEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.BackupJson

/**
 * Seeds the starting categories when invoked with a database, then hands the default category's id
 * to the CategoryPrefs instance.
 */
class DatabaseCreateCallback(
    private val app: App,
    private val callback: CategoryPrefs,
    private val scope: CoroutineScope
) : (SupportSQLiteDatabase) -> Unit {
    /**
     * App is used as a Context only to read the localized category names from resources.
     */
    private val context = app as Context

    override fun invoke(it: SupportSQLiteDatabase) {
        // The seeding runs on the IO dispatcher inside scope, so invoke returns before any
        // category is written, and the inserts never block the caller's thread.
        scope.launch(Dispatchers.IO) {
            // The seeding goes through this DAO rather than through the database passed in as it.
            val noteDao = MaxNoteDatabaseHolder.INSTANCE!!.categoryDao()

            // seed some categories
            val categories = listOf(
                CategoryEntity(
                    -7165400989585551603,
                    Color.parseColor("#E91E63"),
                    null,
                    "SELL",
                    null,
                    "Pink"
                ),
                CategoryEntity(
                    -6345399975464712048,
                    Color.parseColor("#9C27B0"),
                    null,
                    "SCHOOL",
                    context.resources.getString(com.lornenix.maxnote.R.string.category_study),
                    "Purple"
                ),
                CategoryEntity(
                    -439470577879004551,
                    Color.parseColor("#2196F3"),
                    null,
                    "WORK",
                    context.resources.getString(com.lornenix.maxnote.R.string.category_work),
                    "Blue"
                ),
                CategoryEntity(
                    -5016233258059218646,
                    Color.parseColor("#00BCD4"),
                    null,
                    "FLIGHT",
                    context.resources.getString(com.lornenix.maxnote.R.string.category_travelling),
                    "Cyan"
                ),
                CategoryEntity(
                    785743151813904686,
                    Color.parseColor("#4CAF50"),
                    null,
                    "HOUSE",
                    context.resources.getString(com.lornenix.maxnote.R.string.category_home),
                    "Green"
                ),
                CategoryEntity(
                    -4289116527916269020,
                    Color.parseColor("#CDDC39"),
                    null,
                    "ROOM",
                    null,
                    "Lime"
                ),
                CategoryEntity(
                    2207989040055471136,
                    Color.parseColor("#FFE217"),
                    null,
                    "AUTO_AWESOME",
                    context.resources.getString(com.lornenix.maxnote.R.string.category_other),
                    "Yellow"
                ),
                CategoryEntity(
                    -8642259133827560390,
                    Color.parseColor("#607D8B"),
                    BackupJson.serializeOptions(HashSet<CategoryOptions>().apply {
                        // Only this seeded category carries options, serialized from a set holding
                        // HIDDEN_CATEGORY; every other seeded entry leaves the options field null.
                        addAll(arrayOf(CategoryOptions.HIDDEN_CATEGORY))
                    }),
                    "LOCK",
                    context.resources.getString(com.lornenix.maxnote.R.string.category_hidden_notes),
                    "Blue gray"
                ),
                CategoryEntity(
                    -7461314387910900486,
                    Color.parseColor("#855DFF"),
                    null,
                    "PAID",
                    context.resources.getString(com.lornenix.maxnote.R.string.category_finance),
                    "Blue violet"
                ),
            )
            // The whole list is written before the default category, since the inserts run one
            // after another in this coroutine.
            noteDao.insertCategories(categories)

            // insert the default category and pass its id on
            val defaultCategory = CategoryEntity(
                -1308818624513752968,
                Color.parseColor("#FF5722"),
                null,
                "LIGHTBULB",
                context.resources.getString(com.lornenix.maxnote.R.string.category_ideas),
                "Deep orange"
            )
            // The default category is inserted on its own so the value this insert returns can be
            // passed on.
            val defaultCategoryId = noteDao.insertCategory(defaultCategory)

            // This runs only after both inserts have returned.
            callback.default(DefaultCategoryId(0L, defaultCategoryId))

        }
    }

}
