package categories2

import app.ui.effects.ViewTints
import app.util2.ColorUtils

/**
 * Applies one color to the header, the icon, the title field and the three settings cards.
 */
class ColorChangeHandler(
    private val fragment: CategoryEditorDialogFragment
) : (Int) -> Unit {
    override fun invoke(color: Int) {
        fragment.binding.header.setTextColor(color)
        val icon = fragment.binding.form.icon
        ColorUtils.tintImage(icon, color)
        val titleField = fragment.binding.form.titleField
        ViewTints.tintEditText(titleField, color)
        val defaultCategoryButton = fragment.binding.settings.defaultCategoryButton
        // Each card takes the new color together with the fragment's card background color.
        ViewTints.tintCard(defaultCategoryButton, color, fragment.cardBackgroundColor)
        val hiddenCategoryButton = fragment.binding.settings.hiddenCategoryButton
        ViewTints.tintCard(hiddenCategoryButton, color, fragment.cardBackgroundColor)
        val hiddenDescriptionButton = fragment.binding.settings.hiddenDescriptionButton
        ViewTints.tintCard(hiddenDescriptionButton, color, fragment.cardBackgroundColor)
    }
}
