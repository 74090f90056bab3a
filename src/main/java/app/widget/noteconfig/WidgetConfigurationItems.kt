/*
 * Holds two list states for the widget configuration screen, each starting empty and each read and
 * written through a delegated property.
 */
package app.widget.noteconfig

import adapter.DelegateItem
import app.flow.FlowPropertyDelegate
import app.util2.AppUtils
import notes.list.NoteSimpleItem

class WidgetConfigurationItems {

    val itemsState = AppUtils.wrapOptional<List<DelegateItem>>(emptyList())

    var items by FlowPropertyDelegate(itemsState)

    val noteItemsState = AppUtils.wrapOptional<List<NoteSimpleItem>>(emptyList())

    var noteItems by FlowPropertyDelegate(noteItemsState)

}
