/*
 * Callback that repaints the editor for a new color. The header text, form icon and title field
 * take the color directly, and the three settings cards are tinted with it against the fragment's
 * card background color.
 */
package categories2

import app.ui.effects.applyCardTint
import app.ui.effects.applyTextViewTint
import ui.setTintColor

class ColorChangeHandler(
    private val fragment: CategoryEditorDialogFragment
) : (Int) -> Unit {
    override fun invoke(color: Int) {
        fragment.binding.header.setTextColor(color)
        val icon = fragment.binding.form.icon
        icon.setTintColor(color)
        val titleField = fragment.binding.form.titleField
        applyTextViewTint(titleField, color)
        val defaultCategoryButton = fragment.binding.settings.defaultCategoryButton
        // Each settings card gets the same color and background pair.
        applyCardTint(defaultCategoryButton, color, fragment.cardBackgroundColor)
        val hiddenCategoryButton = fragment.binding.settings.hiddenCategoryButton
        applyCardTint(hiddenCategoryButton, color, fragment.cardBackgroundColor)
        val hiddenDescriptionButton = fragment.binding.settings.hiddenDescriptionButton
        applyCardTint(hiddenDescriptionButton, color, fragment.cardBackgroundColor)
    }
}
