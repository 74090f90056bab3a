/*
 * Holds keyboard visibility as a StateFlow starting at false, also readable and writable through a
 * delegated property.
 */
package app.core

import app.flow.FlowPropertyDelegate
import kotlinx.coroutines.flow.MutableStateFlow

class KeyboardVisibilityState {

    val isKeyboardVisibleFlow: MutableStateFlow<Boolean> =
        MutableStateFlow(false)
    var isKeyboardVisible: Boolean by FlowPropertyDelegate(isKeyboardVisibleFlow)
}
