/*
 * Handles taps on the privacy policy app bar: BACK runs the activity's back handling,
 * OPEN_IN_BROWSER sends an ACTION_VIEW intent for the fragment's policy URL, and every other
 * action is ignored.
 */
package app.settings

import android.content.Intent
import android.net.Uri
import android.view.View
import com.lornenix.maxnote.views.appBar.settings.SettingsAppBarViewAction

class PrivacyPolicyAppBarListener(private val fragment: PrivacyPolicyFragment) :
    ((View, SettingsAppBarViewAction) -> Unit) {

    override fun invoke(view: View, action: SettingsAppBarViewAction) {
        when (action) {
            SettingsAppBarViewAction.BACK -> fragment.requireActivity().onBackPressed()
            SettingsAppBarViewAction.OPEN_IN_BROWSER -> {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(fragment.privacyPolicyUrl)
                }
                fragment.startActivity(intent)
            }
            else -> Unit
        }
    }
}
