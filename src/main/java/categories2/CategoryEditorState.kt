package categories2

import app.categories.color.CategoryColorItem
import app.categories.items.CategoryIconItem
import app.flow.FlowPropertyDelegate
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Both lists start empty; assigning a list equal to the current one emits nothing, since StateFlow
 * skips equal values.
 */
class CategoryEditorState {

    // Each property reads and writes the value of its backing flow
    val colorsFlow = MutableStateFlow<List<CategoryColorItem>>(emptyList())
    var colorItems: List<CategoryColorItem> by FlowPropertyDelegate(colorsFlow)

    val iconsFlow = MutableStateFlow<List<CategoryIconItem>>(emptyList())
    var iconItems: List<CategoryIconItem> by FlowPropertyDelegate(iconsFlow)
}
