/*
 * Holds a show-images flag, true by default, backed by a state flow.
 */
package app.widget.noteconfig

import app.flow.FlowPropertyDelegate
import kotlinx.coroutines.flow.MutableStateFlow

class WidgetPreferences {

    val showImagesFlow = MutableStateFlow(true)

    var showImages by FlowPropertyDelegate(showImagesFlow)

}
