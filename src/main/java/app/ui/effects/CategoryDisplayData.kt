package app.ui.effects

import androidx.annotation.ColorInt

/**
 * The colours one category is shown in: its colour (dimmed in the dark theme when that setting is
 * on), the card filled with it, and the label and title drawn over the card in a contrasting
 * colour.
 */
data class CategoryDisplayData(
    @ColorInt val color: Int,
    @ColorInt val accentColor: Int,
    @ColorInt val cardColor: Int,
    @ColorInt val labelColor: Int,
    @ColorInt val categoryTitleColor: Int,
)
