/*
 * Handles a click on one keypad digit by appending it to the PIN while fewer than four digits
 * exist and resetting the wrong-PIN state.
 */
package ui.pin

import android.view.View

internal class PinDigitListener(
    private val owner: PinFragment,
    private val digit: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val pinEntered = this.digit.toString()
        with(owner.viewModel.pinState) {
            if (pin.length < 4) {
                pin += pinEntered
                wrongPinEvent.state.value = false
            }
        }
    }
}
