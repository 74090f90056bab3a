package font.state

import androidx.datastore.preferences.protobuf.j1_2
import kotlinx.coroutines.flow.MutableStateFlow

class FontsLoadedState {

    /**
     * Starts as false until isFontsLoaded is assigned.
     */
    private val isFontsLoadedFlow = MutableStateFlow(false)

    // Property backed by the state flow
    var isFontsLoaded: Boolean by j1_2.G(isFontsLoadedFlow, null, 6)
}
