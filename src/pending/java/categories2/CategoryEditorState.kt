package categories2

import androidx.datastore.preferences.protobuf.j1_2
import app.categories.color.OtherItemDelegate
import app.categories.items.IconItem
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Both lists start empty; assigning a list equal to the current one emits nothing, since StateFlow
 * skips equal values.
 */
class CategoryEditorState {

    // Each property reads and writes the value of its backing flow
    val colorItemsFlow = MutableStateFlow<List<OtherItemDelegate>>(emptyList())
    var colorItems: List<OtherItemDelegate> by j1_2.G(colorItemsFlow, null, 6)

    val iconItemsFlow = MutableStateFlow<List<IconItem>>(emptyList())
    var iconItems: List<IconItem> by j1_2.G(iconItemsFlow, null, 6)
}
