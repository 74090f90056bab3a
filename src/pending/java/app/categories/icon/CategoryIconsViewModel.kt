package app.categories.icon

import android.graphics.Color
import androidx.datastore.preferences.protobuf.j1_2
import app.categories.items.CategoryIconItem
import com.lornenix.maxnote.domain.CategoryIcon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import viewmodel.CoroutineViewModel

internal class CategoryIconsViewModel(
    val categoryIconsProvider: CategoryIconsProvider,
) : CoroutineViewModel() {

    /**
     * Runs work inline when already on the main thread rather than posting it.
     */
    override val dispatcher: MainCoroutineDispatcher = Dispatchers.Main.immediate

    val itemsState: IconItemsHolder = IconItemsHolder()

    /**
     * Collecting emits DEFAULT at once, and equal values are not re-emitted.
     */
    val iconFlow = MutableStateFlow(CategoryIcon.DEFAULT)

    // Reads and writes go through the icon flow.
    var categoryIcon: CategoryIcon by
            j1_2.G(iconFlow, null, 6)

    /**
     * Read only while items are built; changing it alone triggers no rebuild.
     */
    var color: Int = Color.BLACK

    fun subscribeToState() {
        launch {
            iconFlow.collect(IconsCollector(this@CategoryIconsViewModel))
        }
    }

    fun buildItems(
            currentIcon: CategoryIcon,
            list: List<CategoryIcon>,
    ): ArrayList<CategoryIconItem> {
        // Only entries equal to currentIcon get isSelected true.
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
