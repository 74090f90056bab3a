/*
 * Handles app bar clicks for a settings fragment: BACK goes to the hosting activity's back
 * handling.
 */
package app.settings

import android.view.View
import androidx.fragment.app.Fragment
import com.lornenix.maxnote.views.appBar.settings.SettingsAppBarViewAction

class NotesAppBarClickHandler(
    private val owner: Fragment,
) : (View, SettingsAppBarViewAction) -> Unit {

    override fun invoke(view: View, action: SettingsAppBarViewAction) {
        when (action) {
            SettingsAppBarViewAction.BACK -> {
                owner.requireActivity().onBackPressed()
            }

            else -> {
                // do nothing
            }
        }
    }
}
