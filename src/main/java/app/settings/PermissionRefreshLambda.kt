/*
 * Passed to requestNotificationPermission so that permissionService re-reads the notification
 * grant.
 */
package app.settings

class PermissionRefreshLambda(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.permissionService.refreshNotificationsGranted()
    }
}
