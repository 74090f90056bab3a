package font.state

import app.flow.FlowPropertyDelegate
import kotlinx.coroutines.flow.MutableStateFlow

class FontsLoadedState {

    /**
     * Starts as false until isFontsLoaded is assigned.
     */
    val isFontsLoadedFlow = MutableStateFlow(false)

    // Property backed by the state flow
    var isFontsLoaded: Boolean by FlowPropertyDelegate(isFontsLoadedFlow)
}
