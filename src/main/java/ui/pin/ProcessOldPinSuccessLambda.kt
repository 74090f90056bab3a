/*
 * Marks the old PIN as accepted, then launches the delayed step that advances the guidance.
 */
package ui.pin

internal class ProcessOldPinSuccessLambda(
	private val viewModel: PinViewModel,
) : () -> Unit {

	override fun invoke() {
		viewModel.pinState.isOldPinEntered = true
		viewModel.execute(false) {
			viewModel.processOldPinEnterSuccess()
		}
	}
}
