/*
 * Declares permission callbacks where only handleResult must be implemented; requestPermissions
 * defaults to calling perform on the request, and the other two do nothing.
 */
package permission

import results.PermissionsResult
import java.util.ArrayList

interface PermissionHandler {
    fun requestPermissions(request: PinSettingsFragment) {
        request.perform()
    }
    fun checkPermissions(permissions: Array<out String>) = Unit
    fun handleResult(result: PermissionsResult)
    fun onPermissionsChanged(permissions: ArrayList<PermissionState>) = Unit
}
