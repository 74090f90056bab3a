package permissions

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.coroutines.Continuation
import results.PermissionResult

/**
 * Subclasses decide where results go; this class only turns the platform callback into a
 * PermissionResult.
 */
abstract class PermissionFragment : Fragment() {

    val requests = mutableMapOf<Int, Continuation<PermissionResult>>()

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retained across configuration changes, so this instance and its requests map survive
        // them.
        retainInstance = true
    }

    final override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // An empty grantResults is treated as a denial, not a grant.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            deliverResult(PermissionResult.Granted(requestCode))
        } else {
            // If any single permission needs a rationale, the whole result becomes
            // RationaleRequired.
            val shouldShowRationale = permissions.any { shouldShowRequestPermissionRationale(it) }
            // Assumes grantResults lines up with permissions by index.
            val deniedPermissions = permissions.filterIndexed { index, _ -> grantResults[index] == PackageManager.PERMISSION_DENIED }

            val deniedResult = if (shouldShowRationale) {
                PermissionResult.RationaleRequired(deniedPermissions, requestCode)
            } else {
                PermissionResult.Denied(deniedPermissions, requestCode)
            }
            deliverResult(deniedResult)
        }
    }

    abstract fun deliverResult(result: PermissionResult)
}
