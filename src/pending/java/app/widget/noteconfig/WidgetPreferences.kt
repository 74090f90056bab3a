package app.widget.noteconfig

import androidx.datastore.preferences.protobuf.j1_2
import kotlinx.coroutines.flow.MutableStateFlow

class WidgetPreferences {

    /**
     * Starts true, so images are shown until the setting is changed.
     */
    val showImagesFlow = MutableStateFlow(true)

    var showImages by j1_2.G(showImagesFlow, null, 6)

}
