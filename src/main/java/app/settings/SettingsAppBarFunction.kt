/*
 * App bar callback for the settings screen: BACK runs the activity's back handling and every other
 * action is ignored.
 */
package app.settings

import android.view.View
import com.lornenix.maxnote.views.appBar.settings.SettingsAppBarViewAction

class SettingsAppBarFunction(private val fragment: SettingsFragment) :
    ((View, SettingsAppBarViewAction) -> Unit) {

    override fun invoke(view: View, action: SettingsAppBarViewAction) {
        when (action) {
            SettingsAppBarViewAction.BACK -> fragment.requireActivity().onBackPressed()
            else -> Unit
        }
    }
}
