package app.ui.effects

import android.graphics.Color
import androidx.annotation.ColorInt
import app.util2.ColorUtils

/**
 * What category colours depend on in the current theme; both are read when called, so they follow
 * later changes of the settings.
 */
class CategoryDisplayDataProvider(
    val isDarkThemeEnabled: () -> Boolean,
    val getDimCategoryColorInDarkTheme: () -> Boolean,
) {

    /**
     * In the dark theme, with dimming on, the colour's brightness is capped at 0.7.
     */
    fun getDisplayData(@ColorInt categoryColor: Int): CategoryDisplayData {
        val color = if (isDarkThemeEnabled() && getDimCategoryColorInDarkTheme()) {
            val hsv = FloatArray(3)
            Color.colorToHSV(categoryColor, hsv)
            hsv[2] = hsv[2].coerceAtMost(0.7f)
            Color.HSVToColor(Color.alpha(categoryColor), hsv)
        } else {
            categoryColor
        }
        val onColor = ColorUtils.contrastTextColor(color)
        return CategoryDisplayData(color, color, color, onColor, onColor)
    }
}
