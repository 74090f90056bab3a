/*
 * Handles app bar clicks on the widget settings screen: BACK goes to the activity's back handling,
 * and any other action is ignored.
 */
package app.settings

import android.view.View
import com.lornenix.maxnote.views.appBar.settings.SettingsAppBarViewAction

class AppBarViewClickHandler(fragment: NotesWidgetSettingsFragment) : (View, SettingsAppBarViewAction) -> Unit {
    private val fragmentRef = fragment

    override fun invoke(view: View, action: SettingsAppBarViewAction) {
        when (action) {
            SettingsAppBarViewAction.BACK -> {
                fragmentRef.requireActivity().onBackPressed()
            }
            else -> {}
        }
    }
}
