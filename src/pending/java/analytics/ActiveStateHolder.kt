package analytics

import androidx.datastore.preferences.protobuf.j1_2
import kotlinx.coroutines.flow.MutableStateFlow

class ActiveStateHolder {
    var active = false

    var resetRequested = false

    val activeStateFlow = MutableStateFlow(false)
    /**
     * Delegated to j1_2.G with activeStateFlow; active is a separate field this delegate does not
     * touch.
     */
    var activeState: Boolean by j1_2.G(activeStateFlow, null, 6)
}
