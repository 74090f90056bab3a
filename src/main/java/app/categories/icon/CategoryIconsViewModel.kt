/*
 * Holds the state of the category icon picker: the chosen icon lives in a state flow and the tint
 * colour in a plain field. Once init runs, the flow is collected with IconsCollector, which
 * rebuilds the items in itemsState through buildItems each time the picked icon changes.
 */
package app.categories.icon

import android.graphics.Color
import app.flow.FlowPropertyDelegate
import app.categories.items.CategoryIconItem
import com.lornenix.maxnote.domain.CategoryIcon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import viewmodel.CoroutineViewModel

internal class CategoryIconsViewModel(
    val categoryIconsProvider: CategoryIconsProvider,
) : CoroutineViewModel() {

    override val dispatcher: MainCoroutineDispatcher = Dispatchers.Main.immediate

    val itemsState: IconItemsHolder = IconItemsHolder()

    val iconFlow = MutableStateFlow(CategoryIcon.DEFAULT)

    // Reads and writes go through the icon flow.
    var categoryIcon: CategoryIcon by
            FlowPropertyDelegate(iconFlow)

    var color: Int = Color.BLACK

    fun subscribeToState() {
        execute(false) {
            iconFlow.collect(IconsCollector(this@CategoryIconsViewModel))
        }
    }

    /**
     * Takes the dialog's colour and starting icon once; a recreated dialog keeps the current pick.
     */
    fun init(color: Int, icon: CategoryIcon) {
        // The colour and icon must be set before subscribing, because the first emission builds
        // the items with both. The loading flag turns any later call into a no-op.
        if (loading) return
        this.color = color
        categoryIcon = icon
        subscribeToState()
        loading = true
    }

    /**
     * Keeps the list order. For [A, B] with currentIcon B, it returns two items tinted with color
     * and marks only B selected. Each item's id comes from its icon's id.
     */
    fun buildItems(
            currentIcon: CategoryIcon,
            list: List<CategoryIcon>,
    ): ArrayList<CategoryIconItem> {
        return list
                .mapTo(ArrayList(list.size)) { icon: CategoryIcon ->
                    CategoryIconItem(
                            id = icon.id.toLong(),
                            color = color,
                            icon = icon,
                            isSelected = icon == currentIcon
                    )
                }
    }
}
