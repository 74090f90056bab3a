/*
 * Holds the category being edited and a default flag, each kept in a state flow and read and
 * written through a FlowPropertyDelegate over that flow. Saving sends the current category to the
 * repository and then reads its id. A category whose id is 0 is treated as new, and icon changes
 * replace the whole category with a copy.
 */
package categories2

import app.flow.FlowPropertyDelegate
import kotlinx.coroutines.flow.MutableSharedFlow
import app.categories.icon.CategoryIconsProvider
import app.note.NoteBulkOps
import app.notes.util.AnalyticsLogger
import categories.CategoryRepository
import com.lornenix.maxnote.domain.Category
import com.lornenix.maxnote.domain.CategoryIcon
import kotlinx.coroutines.flow.MutableStateFlow
import viewmodel.CoroutineViewModel

class CategoryEditViewModel(

    val analytics: AnalyticsLogger,
    val noteUseCase: NoteBulkOps,
    val categoryService: CategoryRepository,
    val categoryColorsProvider: CategoryColorPalette,
    val categoryIconsProvider: CategoryIconsProvider,

    ) : CoroutineViewModel() {

    val pendingJobs = CategoryEditorState()

    val categoryFlow: MutableStateFlow<Category> = MutableStateFlow(Category())
    var category: Category by FlowPropertyDelegate(categoryFlow)

    val isDefaultFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    var isDefault by FlowPropertyDelegate(isDefaultFlow)

    /**
     * With an extra buffer of one, tryEmit can succeed while no collector is waiting, holding one
     * pending Unit signal.
     */
    val stateCollector = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    // Saves the current category and returns its id afterwards.
    suspend fun getCategoryId(): Long {
        categoryService.update(category)
        return category.id
    }

    /**
     * An id of 0 marks a category that the repository has not stored yet.
     */
    fun isNewCategory(): Boolean = category.id == 0L


    fun updateCategoryIcon(icon: CategoryIcon) {
        // copy keeps every other field, and the assignment goes through the delegate backed by
        // categoryFlow.
        category = category.copy(icon = icon)
    }

}
