/*
 * Returns the fragment's injected category prefs on each call, so they are read late.
 */
package app.categories

import categories.CategoryPrefs as CategoriesPrefs

internal class CategoriesPrefsGetter(
    private val fragment: CategoriesFragment,
) : () -> CategoriesPrefs {
    override operator fun invoke(): CategoriesPrefs {
        return fragment.categoriesPrefs
    }
}
