package app.categories

import com.lornenix.maxnote.service.category.CategoriesPrefs

internal class CategoriesPrefsGetter(
    private val fragment: CategoriesFragment,
) : () -> CategoriesPrefs {
    /**
     * Reads the injected prefs lazily, so they only need to exist by the first call.
     */
    override operator fun invoke(): CategoriesPrefs {
        return fragment.categoriesPrefs
    }
}
