/*
 * A base fragment that turns a permission request result into one PermissionResult per request and
 * hands it to the subclass through deliverResult.
 */
package permissions

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.fragment.app.Fragment

abstract class PermissionFragment : Fragment() {

    val requests = mutableMapOf<Int, Boolean>()

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so the same object gets the result;
        // being final, subclasses cannot skip it.
        retainInstance = true
    }

    fun requestPermissions(requestCode: Int, vararg permissions: String) {
        requestPermissions(permissions, requestCode)
    }

    final override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // An empty result array, which comes when the request is cut off, falls through to the
        // denied branch.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            deliverResult(PermissionResult.Granted(requestCode))
        } else {
            // If any single permission needs a rationale, the whole result becomes Denied, which
            // may be asked again; otherwise the denial is permanent.
            val shouldShowRationale = permissions.any { shouldShowRequestPermissionRationale(it) }
            // Matches each name to its result by index, so permissions [A, B] with results
            // [GRANTED, DENIED] give [B].
            val deniedPermissions = permissions.filterIndexed { index, _ -> grantResults[index] == PackageManager.PERMISSION_DENIED }

            val deniedResult = if (shouldShowRationale) {
                PermissionResult.Denied(deniedPermissions, requestCode)
            } else {
                PermissionResult.PermanentlyDenied(deniedPermissions, requestCode)
            }
            deliverResult(deniedResult)
        }
    }

    abstract fun deliverResult(result: PermissionResult)
}
