/*
 * Acts on a click using the constructor's actionId. With 0 it calls listener.onRefresh, then S0.
 * Every other id opens the app's market page, persists the rate-update banner as hidden, hides it
 * in the view model and logs "rate_update_click". Only 0 leaves the banner and the stored flag
 * untouched.
 */
package app.navigation

import android.view.View
import androidx.core.content.edit

class SheetRateUpdateClickListener(
    private val fragment: NavigationSheetFragment,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                fragment.listener.onRefresh()
                fragment.S0()
            }
            else -> {
                fragment.externalCommunicationService.openUrl(
                    fragment.F0(),
                    "market://details?id=com.lornenix.maxnote"
                )
                fragment.announcementPrefs.sharedPreferences.edit {
                    putBoolean("KEY_IS_RATE_UPDATE_VISIBLE", false)
                }
                fragment.getViewModel().announcements.setRateUpdateVisible(false)
                fragment.getAnalytics().logEvent(null, "rate_update_click")
            }
        }
    }
}
