/*
 * Holds the PIN screen's state: observable flows, each paired with a delegated property for direct
 * reads and writes, plain flags tracking create and change progress, and one-shot events.
 */
package ui.pin

import app.flow.SingleEvent
import app.flow.asPropertyDelegate
import com.lornenix.maxnote.R
import kotlinx.coroutines.flow.MutableStateFlow

internal class PinState {

    val guidanceText: MutableStateFlow<Int> = MutableStateFlow(R.string.enter_pin)
    var guidanceTextRes by guidanceText.asPropertyDelegate()

    val pinText: MutableStateFlow<String> = MutableStateFlow("")
    var pin by pinText.asPropertyDelegate()

    /**
     * Starts null; the view model sets true on accepted steps and false on rejected entries.
     */
    val pinEntrySuccessfulState: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    var isPinEntrySuccessful by pinEntrySuccessfulState.asPropertyDelegate()

    /**
     * Non-null makes updateGuidanceText show the repeat prompt in create and change modes.
     */
    var firstPin = null as String?

    val hasFirstPin: Boolean
        get() = firstPin != null

    val contextButtonTypeState = MutableStateFlow(PinFragment.ContextAction.NONE)
    var contextButtonType by contextButtonTypeState.asPropertyDelegate()

    var isOldPinEntered = false
    var isRepeatMode = false
    var mode: PinActionType = PinActionType.ENTER_PIN

    val wrongPinEvent = SingleEvent()
    val pinEnterErrorEvent = SingleEvent()
    val pinEnterSuccessEvent = SingleEvent()
    val pinRepeatedEvent = SingleEvent()
}
