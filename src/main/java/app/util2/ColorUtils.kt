package app.util2

import android.graphics.Color
import androidx.annotation.ColorInt

object ColorUtils {

    /** Black on light colours and white on dark ones, for text or icons drawn over [color]. */
    @JvmStatic
    @ColorInt
    fun contrastTextColor(@ColorInt color: Int): Int =
        if (androidx.core.graphics.ColorUtils.calculateLuminance(color) > 0.5) Color.BLACK else Color.WHITE
}
