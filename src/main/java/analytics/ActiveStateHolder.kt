package analytics

import app.flow.FlowPropertyDelegate
import kotlinx.coroutines.flow.MutableStateFlow

class ActiveStateHolder {
    var active = false

    var resetRequested = false

    val activeStateFlow = MutableStateFlow(false)
    /**
     * Delegated to activeStateFlow; active is a separate field this delegate does not
     * touch.
     */
    var activeState: Boolean by FlowPropertyDelegate(activeStateFlow)
}
