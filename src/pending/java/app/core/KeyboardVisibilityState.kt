package app.core

import androidx.datastore.preferences.protobuf.j1_2
import app.state.MutableFlow
import app.util2.AppUtils

/**
 * Holds whether the soft keyboard is shown; it starts as false.
 */
class KeyboardVisibilityState {

    private val isKeyboardVisibleFlow: MutableFlow<Boolean> =
        AppUtils.wrapOptional(false)
    var isKeyboardVisible: Boolean by j1_2.G(isKeyboardVisibleFlow, null, 6)
}
