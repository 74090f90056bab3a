/*
 * Chooses a click action by the actionId fixed at construction. With 0 it requests notification
 * permission and passes a RequestPermissionAction on the fragment. With 1 it calls
 * listener.onPause, then S0. Any other id stores the rate-update banner as hidden, hides it in the
 * view model and logs "rate_update_close". The preference is written through edit, which applies
 * asynchronously.
 */
package app.navigation

import android.view.View
import androidx.core.content.edit
import app.tasks.requestNotificationPermission

class SheetActionClickListener(
    private val fragment: NavigationSheetFragment,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                requestNotificationPermission(fragment, NavigationSheetFragment.RequestPermissionAction(fragment))
            }
            1 -> {
                fragment.listener.onPause()
                fragment.S0()
            }
            else -> {
                fragment.announcementPrefs.sharedPreferences.edit {
                    putBoolean("KEY_IS_RATE_UPDATE_VISIBLE", false)
                }
                fragment.getViewModel().announcements.setRateUpdateVisible(false)
                fragment.getAnalytics().logEvent(null, "rate_update_close")
            }
        }
    }
}
