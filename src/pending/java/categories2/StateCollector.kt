package categories2

import androidx.core.content.ContextCompat
import app.categories.color.OtherItemDelegate
import app.categories.items.IconItem
import com.lornenix.maxnote.domain.Category
import com.lornenix.maxnote.domain.CategoryIcon
import kotlinx.coroutines.flow.FlowCollector

/**
 * Rebuilds color and icon items per emission; selection follows vm.category2, not the emitted
 * value.
 */
class StateCollector(private val vm: CategoryEditorViewModel) : FlowCollector<Category> {
    override suspend fun emit(value: Category) {
        val palette = vm.categoryColorsProvider
        var colors = palette.colors
        // Resources resolve only once and are cached on the palette; later emissions reuse that
        // list.
        if (colors == null) {
            colors = CategoryColorPalette.colorResIds.mapTo(ArrayList()) {
                ContextCompat.getColor(palette.context, it)
            }
            palette.colors = colors
        }
        vm.pendingJobs.colorItems = colors.map {
            // The color value is passed twice; selected when it equals the category's color.
            OtherItemDelegate(
                it,
                it,
                it == vm.category2.color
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
            IconItem(
                id = categoryIcon.id,
                color = vm.category2.color,
                categoryIcon = categoryIcon,
                isSelected = (categoryIcon == vm.category2.icon)
            )
        }
    }
}
