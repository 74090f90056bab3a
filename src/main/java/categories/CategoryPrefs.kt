/*
 * Holds the category settings in their own preference file through property delegates. They are a
 * flag for the dynamic default category, the default category id stamped with a time, and a saved
 * category id order.
 */
package categories

import android.content.Context

import com.lornenix.maxnote.service.category.CategoryOrderPositions
import com.lornenix.maxnote.service.category.DefaultCategoryId

import app.database2.BasePrefs
import app.prefs.delegates.ObjectPreference
import app.prefs.delegates.PrimitivePreference

class CategoryPrefs(context: Context) : BasePrefs(context, "com.lornenix.maxnote.preferences.CategoriesPrefs") {

    var isDynamicDefaultCategoryEnabled by PrimitivePreference("KEY_IS_DYNAMIC_DEFAULT_CATEGORY_ENABLED", true, Boolean::class)

    /**
     * Until one is saved, reads return id 0 with time 0.
     */
    var defaultCategoryId by ObjectPreference(
        "KEY_DEFAULT_CATEGORY_ID",
        DefaultCategoryId(0L, 0L),
        DefaultCategoryId::class.java
    )


    /**
     * Until an order is saved, reads return an empty id list.
     */
    var categoryOrderPositions by ObjectPreference(
        "KEY_CATEGORY_ORDER_POSITIONS",
        CategoryOrderPositions(0L, listOf()),
        CategoryOrderPositions::class.java
    )

}
