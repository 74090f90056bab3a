/*
 * Handles PIN screen app bar clicks: BACK runs the hosting activity's back press, and every other
 * action is ignored.
 */
package ui.pin

import android.view.View
import com.lornenix.maxnote.views.appBar.settings.SettingsAppBarViewAction

internal class AppBarClickReference(
	private val receiver: PinFragment,
) : (View, SettingsAppBarViewAction) -> Unit {

	override fun invoke(select: View, action: SettingsAppBarViewAction) {
		when (action) {
			SettingsAppBarViewAction.BACK -> receiver.requireActivity().onBackPressed()
			else -> Unit
		}
	}
}
