/*
 * Holds widget settings. The dim flag is private, defaults to false and is exposed read-only
 * through isDimCategoryColorInDarkTheme.
 */
package app.database2

import android.content.Context
import app.prefs.delegates.PrimitivePreference

class WidgetsPrefs(context: Context) :
    BasePrefs(context, "com.lornenix.maxnote.preferences.WidgetsPrefs") {

    private var dimCategoryColorInDarkTheme: Boolean by PrimitivePreference(
        key = "KEY_DIM_CATEGORY_COLOR_IN_DARK_THEME",
        defaultValue = false,
        Boolean::class
    )

    fun isDimCategoryColorInDarkTheme(): Boolean = dimCategoryColorInDarkTheme
}
