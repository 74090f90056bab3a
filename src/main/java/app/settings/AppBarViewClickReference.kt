/*
 * Routes settings app bar clicks to the owning fragment; only BACK does anything, and every other
 * action is ignored.
 */
package app.settings

import android.view.View
import com.lornenix.maxnote.views.appBar.settings.SettingsAppBarViewAction

class AppBarViewClickReference(
    private val receiver: NotesSettingsFragment
) : (View, SettingsAppBarViewAction) -> Unit {
    override fun invoke(view: View, action: SettingsAppBarViewAction) {
        when (action) {
            // requireActivity throws if the fragment is not attached to an activity.
            SettingsAppBarViewAction.BACK -> receiver.requireActivity().onBackPressed()
            else -> {
            }
        }
    }
}
