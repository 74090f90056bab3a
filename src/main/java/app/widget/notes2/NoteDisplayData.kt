package app.widget.notes2

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * Text and icon colour of the single-note widget's rows, and their ripple background.
 */
data class NoteDisplayData(
    @ColorInt val color: Int,
    @DrawableRes val background: Int,
)
