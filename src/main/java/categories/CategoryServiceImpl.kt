/*
 * Keeps an ordered in-memory copy of the categories in step with the network repository, and
 * exposes it and the default category id as flows. At construction a background coroutine collects
 * the repository's category stream. Each list it gets is reordered by the saved order, stored in
 * categoriesFlow, and followed by a widget refresh. Writes go straight to the repository after ids
 * or times are stamped and titles normalized, and deletions are also recorded in the deleted-ids
 * prefs. The order and the default id live in CategoryPrefs and are pushed into the flows as soon
 * as they are set.
 */
package categories

import android.graphics.Color

import app.core.ShareHelper
import app.database2.DeletedIdsPrefs
import app.flow.FlowPropertyDelegate
import app.network2.CategoryRepository as NetworkCategoryRepository
import app.text.normalizeTitle
import app.notes.util.DialogUtils.randomUuidLong

import com.lornenix.maxnote.domain.Category
import com.lornenix.maxnote.domain.getDefaultCategory
import com.lornenix.maxnote.domain.getSortedCategories
import com.lornenix.maxnote.service.category.CategoryOrderPositions
import com.lornenix.maxnote.service.category.DefaultCategoryId

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CategoryServiceImpl(
    private val categoryRepository: NetworkCategoryRepository,
    private val dynamicDefaultPref: DeletedIdsPrefs,
    private val categoryPrefs: CategoryPrefs,
    private val orderPositionsPref: ShareHelper,
) : CategoryRepository {

    /**
     * With SupervisorJob, a failing child does not cancel the scope; the work runs on
     * Dispatchers.Default.
     */
    private val categoryScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val categoriesFlow: MutableStateFlow<List<Category>> = MutableStateFlow(emptyList())
    /**
     * Collectors never see the empty starting value and get their first list only after the first
     * non-empty sync.
     */
    private val categoryFlow = CategoryFlow(categoriesFlow)
    override fun getCategoryFlow(): Flow<List<Category>> = categoryFlow

    // Lets screens that mark the default category see a new default set after the list was saved.
    private val defaultCategoryIdFlow = MutableStateFlow(categoryPrefs.defaultCategoryId.categoryId)
    override fun getDefaultCategoryIdFlow(): Flow<Long> = defaultCategoryIdFlow

    /**
     * The categories property reads and writes through this delegate over categoriesFlow.
     */
    private val categoriesState = FlowPropertyDelegate(categoriesFlow)
    @get:JvmName("categoriesState")
    private var categories by categoriesState

    init {
        categoryScope.launch {
            categoryRepository.categoryFlow()
                .collect(CategorySyncCollector(this@CategoryServiceImpl))
        }
    }

    class CategoryFlow(private val upstream: Flow<List<Category>>) : Flow<List<Category>> {

        override suspend fun collect(collector: FlowCollector<List<Category>>) {
            upstream.collect(NonEmptyFilter(collector))
        }

        // Passes on only non-empty lists.
        class NonEmptyFilter<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                if ((value as List<Category>).isNotEmpty()) {
                    downstream.emit(value)
                }
            }
        }
    }


    class CategorySyncCollector<T>(
        private val service: CategoryServiceImpl,
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            val newCategories = value as List<Category>
            // The saved order is read on each emission, so sorting follows the latest
            // setCategoryOrder call.
            val orderPositions = service.getCategoryOrder()

            val sortedCategories = newCategories.getSortedCategories(orderPositions)
            service.categories = sortedCategories

            service.orderPositionsPref.updateWidgets()
        }
    }

    // Optionally gives the category a freshly generated id.
    private fun Category.withNewId(newId: Boolean): Category {
        // The title is normalized whether or not the id changes.
        return copy(id = if (newId) randomUuidLong() else id, title = title.normalizeTitle())
    }

    // Optionally stamps the category with the current time.
    private fun Category.withUpdatedTime(updateTime: Boolean): Category {
        // The title is normalized whether or not the time changes.
        return copy(
            timeUpdated = if (updateTime) System.currentTimeMillis() else timeUpdated,
            title = title.normalizeTitle()
        )
    }

    override suspend fun delete(categories: List<Category>) {
        val ids = categories.map { it.id }

        // The ids are recorded before the repository delete, so they stay recorded even if that
        // call throws.
        dynamicDefaultPref.addDeletedCategoryIds(ids)

        categoryRepository.deleteCategories(categories)
    }

    override suspend fun fetchCategories(): List<Category> {
        return categoryRepository.getCategories()
    }

    override suspend fun remove(category: Category) {
        dynamicDefaultPref.addDeletedCategoryIds(listOf(category.id))
        categoryRepository.deleteCategory(category)
    }

    /**
     * A fresh id always replaces whatever id the caller set.
     */
    override suspend fun insert(category: Category) =
        categoryRepository.insertCategory(category.withNewId(true))

    override suspend fun update(category: Category) {
        categoryRepository.updateCategory(category.withUpdatedTime(true))
    }

    override fun getCategories(): List<Category> {
        return categories
    }

    override fun getCategoryOrder(): List<Long> {
        return categoryPrefs.categoryOrderPositions.categoryOrderPositions
    }

    override fun setCategoryOrder(value: List<Long>) {
        val categoryOrderPositions = CategoryOrderPositions(System.currentTimeMillis(), value)
        categoryPrefs.categoryOrderPositions = categoryOrderPositions
        // The in-memory list is re-sorted at once instead of waiting for the next repository
        // emission.
        categoriesFlow.update { it.getSortedCategories(value) }
    }

    override fun setDefaultCategoryId(value: Long) {
        val defaultCategoryId = DefaultCategoryId(System.currentTimeMillis(), value)
        // The id is saved with the current time, then pushed to defaultCategoryIdFlow so observers
        // update.
        categoryPrefs.defaultCategoryId = defaultCategoryId
        defaultCategoryIdFlow.value = value
    }

    override fun getDefaultColor(): Int {
        // When getDefaultCategory returns null, for example before the first sync, a fixed
        // fallback color is returned.
        return categories.getDefaultCategory(getDefaultCategoryId())?.color
            ?: Color.parseColor("#FF9800")
    }

    override suspend fun updateTimes(categories: List<Category>, isRemote: Boolean) {
        // With isRemote true, each category gets the current time; with false, timeUpdated is kept
        // and only titles are normalized.
        val updated = categories.map { it.withUpdatedTime(isRemote) }
        categoryRepository.updateCategories(updated)
    }

    override suspend fun insertAndGetIds(
        categories: List<Category>,
        isRemote: Boolean,
    ): List<Long> {
        // With isRemote true, each category gets a new random id; with false, the given ids are
        // kept. The ids returned are the repository's.
        val inserted = categories.map { it.withNewId(isRemote) }
        return categoryRepository.insertCategories(inserted)
    }

    override fun getDefaultCategoryId(): Long {
        // This reads the prefs directly and gives 0 until a default is saved.
        return categoryPrefs.defaultCategoryId.categoryId
    }
}
