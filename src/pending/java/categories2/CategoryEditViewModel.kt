package categories2

import app.flow.FlowPropertyDelegate
import app.flow.StateCollector
import app.categories.icon.CategoryIconsProvider
import app.note.NoteBulkOps
import app.notes.util.AnalyticsLogger
import categories.CategoryRepository
import com.lornenix.maxnote.domain.Category
import com.lornenix.maxnote.domain.CategoryIcon
import extensions.wrapOptional
import stateflow.MutableFlow
import viewmodel.CoroutineViewModel

class CategoryEditViewModel(

    private val analytics: AnalyticsLogger,
    private val noteUseCase: NoteBulkOps,
    private val categoryService: CategoryRepository,
    private val categoryColorsProvider: CategoryColorPalette,
    val categoryIconsProvider: CategoryIconsProvider,

    ) : CoroutineViewModel() {

    val pendingJobs = CategoryEditorState()

    val categoryFlow: MutableFlow<Category> = Category().wrapOptional()
    /**
     * Assigning here writes through to categoryFlow, so collectors see every replacement of the
     * category.
     */
    var category: Category by FlowPropertyDelegate(categoryFlow)

    private val isDefaultFlow: MutableFlow<Boolean> = false.wrapOptional()
    private var isDefault by FlowPropertyDelegate(isDefaultFlow)

    private val stateCollector = StateCollector()

    // Saves the current category and returns its id afterwards.
    suspend fun getCategoryId(): Long {
        categoryService.saveCategory(category)
        return category.id
    }

    /**
     * An id of 0 is treated as a category that has not been saved yet.
     */
    val isNewCategory: Boolean
        get() = category.id == 0L


    fun updateCategoryIcon(icon: CategoryIcon) {
        // Replaced with a copy rather than changed in place, so the new value goes through the
        // delegate and reaches categoryFlow.
        category = category.copy(icon = icon)
    }

}
