/*
 * Removes the category and strips its ID from notes. With no old category, it skips both and only
 * performs haptics.
 */
package categories2

import app.flow.Haptics
import com.lornenix.maxnote.domain.Category

suspend fun deleteCategoryCoroutine(
    vm: CategoryEditViewModel,
    oldCategory: Category?,
    categoryId: Long
) {
    if (oldCategory == null) {
        Haptics.perform(vm.stateCollector)
        return
    }

    vm.categoryService.remove(oldCategory)
    vm.noteUseCase.removeCategoryFromNotes(categoryId)

    Haptics.perform(vm.stateCollector)
}
