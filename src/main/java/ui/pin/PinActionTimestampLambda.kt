/*
 * Records the current time as the last user action, both in memory and in preferences, marks PIN
 * entry successful, then launches the delayed success event.
 */
package ui.pin

internal class PinActionTimestampLambda(
	private val viewModel: PinViewModel,
) : () -> Unit {

	override fun invoke() {
		val securityObserver = viewModel.appSecurityObserver
		val actionTimeMs = System.currentTimeMillis()
		securityObserver.lastActionTime = actionTimeMs
		val editor = securityObserver.preferences.sharedPreferences.edit()
		editor.putLong("KEY_LAST_ACTION_TIME_MS", actionTimeMs)
		editor.apply()

		viewModel.pinState.isPinEntrySuccessful = true

		viewModel.execute(false) {
			viewModel.processPinEnterSuccess()
		}
	}
}
