/*
 * Gives read-only access to interface, reachability and theme preferences, reading the stored
 * values again on each property access.
 */
package app.core

import android.content.Context
import android.graphics.Color
import app.database2.InterfaceSettingsPrefs
import app.database2.ReachabilitySettingsPrefs
import app.database2.ThemePrefs
import app.ui.effects.CategoryDisplayDataProvider

/**
 * Настройки интерфейса и основных цветов темы.
 */
class ThemeSettings(
    private val context: Context,
    private val interfaceSettingsPrefs: InterfaceSettingsPrefs,
    val reachabilitySettings: ReachabilitySettingsPrefs,
    private val themePrefs: ThemePrefs
) {
    
    val textScale get() = interfaceSettingsPrefs.appBarPaddingDp

    /**
     * A new provider is built on each access, and its lambdas read the preferences only when
     * called, so they see current values.
     */
    val themeColors: CategoryDisplayDataProvider
        get() = CategoryDisplayDataProvider(
            isDarkThemeEnabled = { themePrefs.getDarkTheme().isOn(context) },
            getDimCategoryColorInDarkTheme = { themePrefs.prefs.getBoolean("KEY_DIM_CATEGORY_COLOR_IN_DARK_THEME", false) }
        )

    /**
     * When the key is unset, the hex literal is parsed as the default.
     */
    val mainColor: Int get() = themePrefs.prefs.getInt("KEY_MAIN_COLOR", Color.parseColor("#FF9800"))
}
