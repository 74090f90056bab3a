/*
 * Handles app bar clicks for LocalBackupFragment. BACK calls the hosting activity's onBackPressed,
 * and every other action is ignored.
 */
package app.settings2

import android.view.View
import com.lornenix.maxnote.views.appBar.settings.SettingsAppBarViewAction

class SettingsAppBarClickHandler(private val receiver: LocalBackupFragment) : (View, SettingsAppBarViewAction) -> Unit {
    override fun invoke(actionView: View, action: SettingsAppBarViewAction) {
        when (action) {
            SettingsAppBarViewAction.BACK -> receiver.requireActivity().onBackPressed()
            else -> {}
        }
    }
}
