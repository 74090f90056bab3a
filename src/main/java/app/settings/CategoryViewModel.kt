/*
 * View model that gives settings screens the category repository.
 */
package app.settings

import categories.CategoryRepository
import viewmodel.CoroutineViewModel

class CategoryViewModel(
    val categoryService: CategoryRepository
) : CoroutineViewModel()
