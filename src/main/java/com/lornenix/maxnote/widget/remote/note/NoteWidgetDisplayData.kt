/*
 * Turns a note's category color, the widget theme setting and a body opacity into the colors and
 * ripple drawable that the note widget paints. The panel color is worked out first, and both the
 * text color and the ripple drawable for the panel are chosen from it, so they always follow the
 * panel that is actually drawn. The body color comes straight from the category color by a
 * separate route, and only it gets the requested opacity.
 */
package com.lornenix.maxnote.widget.remote.note

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.lornenix.maxnote.R
import app.ui.effects.AlphaLevels
import app.ui.effects.TextSizeEnum
import app.util2.ColorUtils
import app.util2.withAlphaLevel
import app.util2.dimColor
import app.util2.isDark
import app.util2.withAlpha
import contextutil.color
import app.notes.util.ThemeMode
import kotlin.math.roundToInt

data class NoteWidgetDisplayData(
        @ColorInt val panelColor: Int,
        @ColorInt val onPanelColor: Int,
        @DrawableRes val onPanelBackground: Int,
        @ColorInt val bodyColor: Int,
) {
    object Factory {

        fun create(context: Context,
                   darkTheme: ThemeMode,
                   positiveBoolean: Boolean,
                   @ColorInt categoryColor: Int,
                   bodyAlpha: Float,
        ): NoteWidgetDisplayData {
            val isDarkThemeOn = darkTheme.isOn(context)
            val mainWhite = context.color(R.color.main5)
            val mainPrimary = context.color(R.color.main80)

            // The category color is dimmed only when the dark theme is on and positiveBoolean is
            // true; in every other case the panel shows the category color unchanged.
            val panelColor = if (isDarkThemeOn && positiveBoolean) {
                // In dark theme dim the category color
                dimColor(categoryColor, lightness = 0.0f..0.7f)
            } else {
                categoryColor
            }

            // Contrast is judged against the possibly dimmed panel, not the raw category color, so
            // the dim setting can change which text color is picked.
            val onPanelColor = if (panelColor.isDark()) mainWhite else mainPrimary

            // The ripple drawable uses the same darkness test as the text color, so touch feedback
            // and text always agree with the panel.
            val onPanelBackground = if (panelColor.isDark())
                R.drawable.ripple_round_corner_m_transparent_on_dark
            else
                R.drawable.ripple_round_corner_m_transparent_on_light

            val bodyColor = when {
                isDarkThemeOn -> {
                    val hsv = FloatArray(3)
                    Color.colorToHSV(categoryColor, hsv)
                    // Hue and saturation are kept and only brightness is limited: a value of 0.9
                    // drops to 0.4, while 0.3 stays 0.3. This reads the raw categoryColor, so the
                    // dim setting has no effect on the body.
                    hsv[2] = kotlin.math.min(hsv[2], 0.4f) // cap the HSV value (brightness)
                    Color.HSVToColor(hsv)
                }
                else -> ColorUtils.pickForTextSize(categoryColor, TextSizeEnum.HUGE)
                        .withAlphaLevel(AlphaLevels.V_87)
            }

            // For example, 0.5 gives 127.5, which rounds to 128. Inputs above 1 or below 0 are
            // clamped to 255 or 0. Only bodyColor gets this alpha; the panel and text colors are
            // returned without it.
            val alpha = (bodyAlpha * 255).roundToInt().coerceIn(0, 255)
            return NoteWidgetDisplayData(panelColor,
                    onPanelColor,
                    onPanelBackground,
                    bodyColor.withAlpha(alpha))
        }
    }
}
