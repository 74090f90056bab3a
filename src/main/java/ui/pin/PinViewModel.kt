/*
 * Drives the PIN screen by mutating one shared PinState. Each suspend process function waits
 * briefly, then clears the PIN, sets the success flag, publishes an event or refreshes the
 * guidance text. The lambda classes launch several of them through execute, after setting flags
 * such as isOldPinEntered, so the next guidance prompt reflects the new step.
 */
package ui.pin

import app.flow.publish
import app.notes.util.AnalyticsLogger
import app.security2.AppSecurityManager
import app.security2.AutoLockTimer
import com.lornenix.maxnote.R
import kotlinx.coroutines.delay
import viewmodel.CoroutineViewModel

internal class PinViewModel(
    val analytics: AnalyticsLogger,
    val appSecurityManager: AppSecurityManager,
    val appSecurityObserver: AutoLockTimer,
) : CoroutineViewModel() {

    val pinState: PinState = PinState()

    /**
     * Picks the prompt from mode plus progress; for example, CHANGE_PIN with the old PIN entered
     * and no firstPin gives enter_new_pin, and once firstPin is set, repeat_pin.
     */
    fun updateGuidanceText() {
        with(pinState) {
            guidanceTextRes = when {
                mode == PinActionType.ENTER_PIN -> R.string.enter_pin
                mode == PinActionType.CREATE_PIN && !hasFirstPin -> R.string.enter_pin
                mode == PinActionType.CREATE_PIN && hasFirstPin -> R.string.repeat_pin
                mode == PinActionType.CHANGE_PIN && !isOldPinEntered -> R.string.enter_old_pin
                mode == PinActionType.CHANGE_PIN && isOldPinEntered && !hasFirstPin ->
                    R.string.enter_new_pin

                mode == PinActionType.CHANGE_PIN && isOldPinEntered && hasFirstPin ->
                    R.string.repeat_pin

                else -> R.string.enter_pin
            }
        }
    }

    /**
     * Removes the last digit; an empty PIN stays empty.
     */
    fun onBackspaceClicked() {
        with(pinState) {
            if (pin.isNotEmpty()) {
                pin = pin.dropLast(1)
            }
        }
    }

    /**
     * Publishes the same pinRepeatedEvent as processPinRepeated after the same 250 ms wait.
     */
    suspend fun processPinDeleteSuccess() {
        delay(250)
        pinState.pinRepeatedEvent.publish()
    }

    suspend fun processPinEnterSuccess() {
        // Waits 150 ms, shorter than the 250 ms used by the other handlers.
        delay(150)
        pinState.pinEnterSuccessEvent.publish()
    }

    suspend fun processValidPinOrShowError() {
        delay(250)
        with(pinState) {
            pin = ""
            isPinEntrySuccessful = false
            wrongPinEvent.publish()
        }
    }

    suspend fun processFirstPinEnter() {
        delay(250)
        with(pinState) {
            pin = ""
            isPinEntrySuccessful = true
        }
        // firstPin must already be set by the caller, or the guidance stays on enter_pin.
        updateGuidanceText()
    }

    suspend fun processPinRepeated() {
        delay(250)
        pinState.pinRepeatedEvent.publish()
    }

    suspend fun processPinRepeatedClear() {
        delay(250)

        with(pinState) {
            pin = ""
            isPinEntrySuccessful = false
            wrongPinEvent.publish()
        }
    }

    suspend fun processOldPinEnterSuccess() {
        delay(250)

        with(pinState) {
            pin = ""
            isPinEntrySuccessful = true
        }
        // isOldPinEntered must already be true, as ProcessOldPinSuccessLambda sets it, so guidance
        // advances to enter_new_pin.
        updateGuidanceText()
    }
}
