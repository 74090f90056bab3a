package app.settings

import android.view.View
import app.appbar.SettingsAppBarViewAction

class SettingsAppBarFunction(private val fragment: SettingsFragment) :
    ((view: View, action: SettingsAppBarViewAction) -> Unit) {

    override fun invoke(view: View, action: SettingsAppBarViewAction) {
        // Only BACK is handled here; every other app bar action is ignored.
        when (action) {
            SettingsAppBarViewAction.BACK -> fragment.requireActivity().onBackPressed()
            else -> Unit
        }
    }
}
