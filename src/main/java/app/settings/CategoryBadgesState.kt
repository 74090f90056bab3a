/*
 * View model that holds the category and badge services, plus busy and loaded flags that both
 * start false.
 */
package app.settings

import categories.CategoryRepository
import tutorial.badges.BadgePrefs
import viewmodel.CoroutineViewModel

class CategoryBadgesState(
    val categoryService: CategoryRepository,
    val badgesService: BadgePrefs
) : CoroutineViewModel() {
    var isBusy = false
    var isLoaded = false
}
