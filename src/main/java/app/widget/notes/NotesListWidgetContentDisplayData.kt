/*
 * Derives a notes-widget row's text color, background color and ripple drawable from the widget
 * theme and the note's main category color. A single dark-or-not flag picks the branch for all
 * three values. The dark branch dims the note color by brightness, and the other branch adjusts
 * the color and halves its alpha level.
 */
package app.widget.notes

import android.content.Context
import android.graphics.Color
import androidx.annotation.DrawableRes
import app.notes.util.ThemeMode
import app.ui.effects.AlphaLevels
import app.ui.effects.TextSizeEnum
import app.util2.ColorUtils
import app.util2.withAlphaLevel
import com.lornenix.maxnote.R
import contextutil.color

data class NotesListWidgetContentDisplayData(
    val textColor: Int,
    val backgroundColor: Int,
    @DrawableRes val rippleBackground: Int,
) {

    object Factory {
        fun create(
            context: Context,
            darkTheme: ThemeMode,
            mainNoteColor: Int,
        ): NotesListWidgetContentDisplayData {
            // isOn resolves the theme mode against the context, and every choice below follows
            // from this one flag.
            val isDark = darkTheme.isOn(context)
            val darkTextColor = context.color(R.color.main5)
            val lightTextColor = context.color(R.color.main80)
            val textColor = if (isDark) darkTextColor else lightTextColor
            val backgroundColor = if (isDark) {
                // Cap the HSV value (brightness) of the note color on the dark theme
                val hsv = FloatArray(3)
                Color.colorToHSV(mainNoteColor, hsv)
                // Caps brightness at 0.4 and leaves hue and saturation unchanged, e.g. a value of
                // 0.9 becomes 0.4 while 0.3 stays 0.3.
                hsv[2] = hsv[2].coerceAtMost(0.4f)
                Color.HSVToColor(hsv)
            } else {
                // The color is adjusted by pickForTextSize for HUGE text and then given the V_50
                // alpha level.
                ColorUtils.pickForTextSize(mainNoteColor, TextSizeEnum.HUGE).withAlphaLevel(AlphaLevels.V_50)
            }
            // The ripple follows the same theme flag so the touch feedback suits the row's
            // background.
            val rippleBackground = if (isDark) {
                R.drawable.ripple_round_corner_s_transparent_on_dark
            } else {
                R.drawable.ripple_round_corner_s_transparent_on_light
            }
            return NotesListWidgetContentDisplayData(
                textColor = textColor,
                backgroundColor = backgroundColor,
                rippleBackground = rippleBackground,
            )
        }
    }

}
