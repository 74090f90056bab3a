/*
 * Handles a click according to its fixed actionId. With 0 or 1 it calls listener.onStart or
 * onStop, then S0. Any other id opens the app's market page through externalCommunicationService,
 * stores "rate_app_completed" as true, hides the rate-app banner in the view model and logs
 * "rate_app_click". The stored flag and the view model state are both updated in the same step.
 */
package app.navigation

import android.view.View
import androidx.core.content.edit

class SheetRateAppClickListener(
    private val fragment: NavigationSheetFragment,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                fragment.listener.onStart()
                fragment.S0()
            }
            1 -> {
                fragment.listener.onStop()
                fragment.S0()
            }
            else -> {
                fragment.externalCommunicationService.openUrl(
                    fragment.F0(),
                    "market://details?id=com.lornenix.maxnote"
                )
                fragment.prefs.sharedPreferences.edit {
                    putBoolean("rate_app_completed", true)
                }
                fragment.getViewModel().announcements.setRateAppVisible(false)
                fragment.getAnalytics().logEvent(null, "rate_app_click")
            }
        }
    }
}
