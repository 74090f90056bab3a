package app.settings

import categories.CategoryService
import viewmodel.CoroutineViewModel

/**
 * This declares no state or methods beyond the category service.
 */
class CategoryViewModel(
    val categoryService: CategoryService
) : CoroutineViewModel()
