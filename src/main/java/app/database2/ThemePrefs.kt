/*
 * Reads the dark theme mode and stores the main color in the theme preferences file.
 */
package app.database2

import android.content.Context
import androidx.annotation.ColorInt
import androidx.core.content.edit
import app.notes.util.ThemeMode
import app.util2.AppUtils
import app.util2.ColorUtils

class ThemePrefs(context: Context) : BasePrefs(context, "com.lornenix.maxnote.preferences.ThemePrefs") {

    //region --------------Dark Theme-------------------------------

    fun getDarkTheme(): ThemeMode {
        val value: String = AppUtils.getPreference(
            prefs,
            key = "KEY_DARK_THEME",
            defaultValue = ThemeMode.SYSTEM.name
        )
        // A stored name that matches no ThemeMode constant falls back to SYSTEM, which is also the
        // default.
        return ThemeMode.values().firstOrNull { it.name == value } ?: ThemeMode.SYSTEM
    }

    //endregion

    //region --------------Main Color-------------------------------

    fun setMainColor(@ColorInt mainColor: Int) {
        prefs.edit {
            // The color passes through ColorUtils.applyAlphaFactor first, so the stored value may
            // differ from the argument. edit {} applies the change asynchronously by default.
            putInt("KEY_MAIN_COLOR", ColorUtils.applyAlphaFactor(mainColor))
        }
    }

    //endregion

}
