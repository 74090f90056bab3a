/*
 * Routes app bar actions on the gradient background settings screen: BACK forwards to the
 * activity's back handling, EXPAND sets the fragment's bottom sheet behavior state to 4, and any
 * other action does nothing.
 */
package ui.settings.gradientBackground

import android.view.View
import com.lornenix.maxnote.views.appBar.settings.SettingsAppBarViewAction

class AppBarViewClickHandler(private val fragment: SettingsGradientBackgroundFragment) :
    (View, SettingsAppBarViewAction) -> Unit {
    override fun invoke(view: View, action: SettingsAppBarViewAction) {
        when (action) {
            SettingsAppBarViewAction.BACK -> fragment.requireActivity().onBackPressed()
            SettingsAppBarViewAction.EXPAND -> fragment.bottomSheetBehavior.state = 4
            else -> {}
        }
    }
}
