/*
 * Computes the colors and ripple drawable for a notes-list widget's toolbar panel and its list
 * body. The factory first dims the panel color if the widget dark theme is on and dimming is
 * enabled. It then checks whether that adjusted color is dark and picks a contrasting foreground
 * color and a matching ripple background. The body color passes through unchanged.
 */
package com.lornenix.maxnote.widget.remote.list

import android.content.Context
import androidx.annotation.DrawableRes
import com.lornenix.maxnote.R
import contextutil.color as getColorCompat
import app.notes.util.ThemeMode
import app.util2.dimColor
import app.util2.isDark

data class NotesListWidgetDisplayData(
    val panelColor: Int,
    val onPanelColor: Int,
    @DrawableRes val onPanelBackground: Int,
    val bodyColor: Int,
) {
    object DisplayDataFactory {

        fun create(
            context: Context,
            darkTheme: ThemeMode,
            dimCategoryColorInDarkTheme: Boolean,
            panelColor: Int,
            bodyColor: Int,
        ): NotesListWidgetDisplayData {
            val onDarkBackground = context.getColorCompat(R.color.main5)
            val onLightBackground = context.getColorCompat(R.color.main80)

            val darkThemeMode = darkTheme.isOn(context)
            // Dimming needs both conditions; with the dark theme off, or the flag false, the panel
            // keeps its raw color.
            val adjustedPanelColor = if (darkThemeMode && dimCategoryColorInDarkTheme) {
                dimColor(panelColor, lightness = 0.0f..0.7f)
            } else panelColor

            // Contrast is judged on the adjusted color, so a light category color that dimming
            // made dark gets the light foreground meant for dark backgrounds.
            val onPanelColor = if (!adjustedPanelColor.isDark()) onLightBackground else onDarkBackground

            val onPanelBackground = if (adjustedPanelColor.isDark()) {
                R.drawable.ripple_round_corner_m_transparent_on_dark
            } else R.drawable.ripple_round_corner_m_transparent_on_light

            return NotesListWidgetDisplayData(
                panelColor = adjustedPanelColor,
                onPanelColor = onPanelColor,
                onPanelBackground = onPanelBackground,
                bodyColor = bodyColor,
            )
        }
    }
}
