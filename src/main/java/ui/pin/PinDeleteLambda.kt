/*
 * Clears the stored PIN and salt, reloads the security manager's status, marks entry successful,
 * logs the deletion and launches the delayed repeat event.
 */
package ui.pin

internal class PinDeleteLambda(
	private val viewModel: PinViewModel,
) : () -> Unit {

	override fun invoke() {
		val securityManager = viewModel.appSecurityManager
		val preferences = securityManager.preferences
		val pinEditor = preferences.sharedPreferences.edit()
		pinEditor.putString("KEY_PIN", null)
		pinEditor.apply()
		val saltEditor = preferences.sharedPreferences.edit()
		saltEditor.putString("KEY_SALT", null)
		saltEditor.apply()
		// apply updates the in-memory preferences at once, so this reload sees both cleared keys.
		securityManager.pinState = securityManager.loadSecurityStatus()

		viewModel.pinState.isPinEntrySuccessful = true

		viewModel.analytics.logEvent(null, "pin_deleted")

		viewModel.execute(false) {
			viewModel.processPinDeleteSuccess()
		}
	}
}
