/*
 * Acts as a callback for settings app-bar actions: BACK triggers the host activity's back
 * handling, and every other action is ignored.
 */
package torredor

import android.view.View
import com.lornenix.maxnote.views.appBar.settings.SettingsAppBarViewAction

class SettingsAppBarClickReference(
    private val receiver: TorreDorFragment
) : (View, SettingsAppBarViewAction) -> Unit {

    override fun invoke(p0: View, action: SettingsAppBarViewAction) {
        when (action) {
            SettingsAppBarViewAction.BACK -> receiver.requireActivity().onBackPressed()
            else -> { }
        }
    }
}
