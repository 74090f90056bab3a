/*
 * Holds the editor screen's adapter item lists, one MutableStateFlow per section. Each flow is
 * paired with a var delegated to it, so code can assign or read a list as a plain property while
 * observers collect the matching flow.
 */
package ui.beldator

import adapter.DelegateItem
import app.flow.FlowPropertyDelegate
import kotlinx.coroutines.flow.MutableStateFlow

class BeldaTorItems {

    /**
     * Every flow starts with an empty list, so collectors see an empty section until the first
     * assignment.
     */
    val itemsState = MutableStateFlow<List<DelegateItem>>(emptyList())
    /**
     * The general list; the vars below follow the same pattern, each delegated to the flow
     * declared just before it.
     */
    var items by FlowPropertyDelegate(itemsState)

    val titleItemsState = MutableStateFlow<List<DelegateItem>>(emptyList())
    var titleItems by FlowPropertyDelegate(titleItemsState)

    val editorItemsState = MutableStateFlow<List<DelegateItem>>(emptyList())
    var editorItems by FlowPropertyDelegate(editorItemsState)

    val checklistItemsState = MutableStateFlow<List<DelegateItem>>(emptyList())
    var checklistItems by FlowPropertyDelegate(checklistItemsState)

    val categoriesBoxItemsState = MutableStateFlow<List<DelegateItem>>(emptyList())
    var categoriesBoxItems by FlowPropertyDelegate(categoriesBoxItemsState)

    val imagesSettingsItemsState = MutableStateFlow<List<DelegateItem>>(emptyList())
    var imagesSettingsItems by FlowPropertyDelegate(imagesSettingsItemsState)

    val checklistSettingsItemsState = MutableStateFlow<List<DelegateItem>>(emptyList())
    var checklistSettingsItems by FlowPropertyDelegate(checklistSettingsItemsState)

    val imageItemsState = MutableStateFlow<List<DelegateItem>>(emptyList())
    var imageItems by FlowPropertyDelegate(imageItemsState)

    val audioItemsState = MutableStateFlow<List<DelegateItem>>(emptyList())
    var audioItems by FlowPropertyDelegate(audioItemsState)

    val fileItemsState = MutableStateFlow<List<DelegateItem>>(emptyList())
    var fileItems by FlowPropertyDelegate(fileItemsState)
}
