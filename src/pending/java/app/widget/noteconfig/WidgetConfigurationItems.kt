package app.widget.noteconfig

import androidx.datastore.preferences.protobuf.j1_2
import app.util2.AppUtils
import pj.r_2

/**
 * Keeps configuration rows and note rows as two separate state-backed lists.
 */
internal class WidgetConfigurationItems {

    val itemsState = AppUtils.wrapOptional<List<WidgetConfigurationItem>>(r_2.q)

    var items by j1_2.G(itemsState, null, 6)

    val noteItemsState = AppUtils.wrapOptional<List<NoteAdapterItem>>(r_2.q)

    var noteItems by j1_2.G(noteItemsState, null, 6)

}
