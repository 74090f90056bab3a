/*
 * Saves the category: a new one is inserted to get its ID, otherwise the existing ID is used. That
 * ID becomes the default when flagged, and then the icon name is logged.
 */
package categories2

import androidx.core.os.bundleOf
import app.flow.Haptics

suspend fun saveCategoryCoroutine(vm: CategoryEditViewModel) {
    val categoryId = if (vm.isNewCategory()) {
        vm.categoryService.insert(vm.category)
    } else {
        vm.getCategoryId()
    }

    if (vm.isDefault) {
        vm.categoryService.setDefaultCategoryId(categoryId)
    }

    val categoryIcon = vm.category.icon
    vm.analytics.logEvent(bundleOf("name" to categoryIcon.name), "category_icon_saved")

    Haptics.perform(vm.stateCollector)
}
