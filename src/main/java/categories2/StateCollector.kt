/*
 * Collects category emissions and rebuilds both picker lists in pendingJobs on each one. Color
 * values are resolved from resources once and cached on the palette. Each color item uses its
 * color as its ID and is selected when it equals the view model's current category color. Icon
 * items come from a fixed list of fourteen icons, all tinted with that color, with the matching
 * icon selected.
 */
package categories2

import androidx.core.content.ContextCompat
import app.categories.color.CategoryColorItem
import app.categories.items.CategoryIconItem
import com.lornenix.maxnote.domain.Category
import com.lornenix.maxnote.domain.CategoryIcon
import kotlinx.coroutines.flow.FlowCollector

class StateCollector(private val vm: CategoryEditViewModel) : FlowCollector<Category> {
    override suspend fun emit(value: Category) {
        val palette = vm.categoryColorsProvider
        var colors = palette.colors
        // Only the first emission resolves resources; later ones reuse palette.colors.
        if (colors == null) {
            colors = CategoryColorPalette.colorResIds.mapTo(ArrayList()) {
                ContextCompat.getColor(palette.context, it)
            }
            palette.colors = colors
        }
        vm.pendingJobs.colorItems = colors.map {
            CategoryColorItem(
                it.toLong(),
                it,
                it == vm.category.color
            )
        }
        vm.pendingJobs.iconItems = listOf(
            CategoryIcon.DEFAULT,
            CategoryIcon.SELL,
            CategoryIcon.SCHOOL,
            CategoryIcon.WORK,
            CategoryIcon.FLIGHT,
            CategoryIcon.HOUSE,
            CategoryIcon.ROOM,
            CategoryIcon.AUTO_AWESOME,
            CategoryIcon.LIGHTBULB,
            CategoryIcon.LOCK,
            CategoryIcon.PAID,
            CategoryIcon.AUTO_STORIES,
            CategoryIcon.PERSON,
            CategoryIcon.FOLDER
        ).map { categoryIcon ->
            CategoryIconItem(
                id = categoryIcon.id,
                color = vm.category.color,
                icon = categoryIcon,
                isSelected = (categoryIcon == vm.category.icon)
            )
        }
    }
}
