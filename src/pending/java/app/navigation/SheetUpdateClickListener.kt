/*
 * Acts on a click according to its fixed actionId. With 0 it calls listener.onCreate, then S0.
 * With 1 it opens the app's market page and logs "app_update_click" but changes no state. Any
 * other id marks "rate_app_completed" true, hides the rate-app banner in the view model and logs
 * "rate_app_close" without opening anything.
 */
package app.navigation

import android.view.View
import androidx.core.content.edit

class SheetUpdateClickListener(
    private val fragment: NavigationSheetFragment,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                fragment.listener.onCreate()
                fragment.S0()
            }
            1 -> {
                fragment.externalCommunicationService.openUrl(
                    fragment.F0(),
                    "market://details?id=com.lornenix.maxnote"
                )
                fragment.getAnalytics().logEvent(null, "app_update_click")
            }
            else -> {
                fragment.prefs.sharedPreferences.edit {
                    putBoolean("rate_app_completed", true)
                }
                fragment.getViewModel().announcements.setRateAppVisible(false)
                fragment.getAnalytics().logEvent(null, "rate_app_close")
            }
        }
    }
}
