/*
 * Holds three mutable visibility and initialization flags for badges and categories, all false at
 * construction, alongside the category repository and badge preferences it is given.
 */
package app.settings

import categories.CategoryRepository
import tutorial.badges.BadgePrefs
import viewmodel.CoroutineViewModel

class CategoryBadgeState(val categoryService: CategoryRepository, val badgesService: BadgePrefs) : CoroutineViewModel() {

    var badgeVisible = false

    var categoryVisible = false

    var badgesInitialized = false
}
