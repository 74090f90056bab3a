/*
 * Reads the stored main color once at construction, falling back to a fixed hex color. The text
 * color is the contrasting color for that same value.
 */
package ui.main

import android.graphics.Color
import app.database2.ThemePrefs
import app.util2.ColorUtils
import viewmodel.CoroutineViewModel

class ThemeColorState(
    themePrefs: ThemePrefs,
) : CoroutineViewModel() {
    var mainColor = themePrefs.prefs.getInt("KEY_MAIN_COLOR", Color.parseColor("#FF9800"))

    var textColor = themePrefs.prefs.getInt("KEY_MAIN_COLOR", Color.parseColor("#FF9800"))
        .let(ColorUtils::contrastTextColor)
}
