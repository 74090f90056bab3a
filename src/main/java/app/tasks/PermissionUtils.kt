/*
 * Wraps runtime permission requests for fragments and activities, each asking for a single
 * permission with request code 1 through PermissionFragment.Dsl.requestPermissions and reacting to
 * the PermissionResult in a callback. A denial shows a toast. A permanent denial shows the same
 * toast and then opens the app's system settings page through openAppSettings. A grant runs the
 * caller's action. A rationale result posts a new request for the same permission to the main
 * thread. requestNotificationPermission asks for POST_NOTIFICATIONS only on API 33 and later and
 * otherwise runs the action at once.
 */
package app.tasks

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lornenix.maxnote.R
import permissions.PermissionResult
import permissions2.PermissionFragment
import taskexec.MainThread

/**
 * Builds a "package:" URI from the caller's own package name, so the settings screen that opens is
 * the details page for this app.
 */
fun openAppSettings(hostContext: Context) {
    val intent = Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.parse("package:" + hostContext.packageName)
    )
    intent.addCategory(Intent.CATEGORY_DEFAULT)
    // FLAG_ACTIVITY_NEW_TASK lets this start an activity from a Context that is not an Activity,
    // which Android otherwise rejects.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    ContextCompat.startActivity(
        hostContext,
        intent,
        null
    )
}

fun Fragment.requestPermission(permission: String, action: () -> Unit) {
    val permissions = arrayOf(permission)
    val requestCode: Int? = 1
    val resultCallback = { result: PermissionResult ->
        when (result) {

            is PermissionResult.Denied -> {
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the result is delivered.
                Toast.makeText(
                    requireContext(),
                    R.string.permission_not_granted,
                    Toast.LENGTH_SHORT
                ).show()
            }

            is PermissionResult.PermanentlyDenied -> {
                Toast.makeText(
                    requireContext(),
                    R.string.permission_not_granted,
                    Toast.LENGTH_SHORT
                ).show()
                openAppSettings(requireContext())
            }

            is PermissionResult.Granted -> {
                action()
            }

            is PermissionResult.ShowRationale -> {
                // Posting defers the new request until this callback has returned instead of
                // nesting it, and every further ShowRationale result repeats the same request.
                MainThread.post { requestPermission(permission, action) }
            }
        }
    }
    if (requestCode == null) {
        throw IllegalArgumentException("No request code specified.")
    }
    // The spread operator passes the one-element array as the vararg of permissions.
    PermissionFragment.Dsl.requestPermissions(this, requestCode, resultCallback, *permissions)
}

/**
 * Follows the same result handling as the Fragment version, but the activity serves as its own
 * Context for the toasts and the settings launch.
 */
fun AppCompatActivity.requestPermission(permission: String, action: () -> Unit) {
    val permissions = arrayOf(permission)
    val requestCode: Int? = 1
    val resultCallback = { result: PermissionResult ->
        when (result) {

            is PermissionResult.Denied -> {
                Toast.makeText(
                    this,
                    R.string.permission_not_granted,
                    Toast.LENGTH_SHORT
                ).show()
            }

            is PermissionResult.PermanentlyDenied -> {
                Toast.makeText(
                    this,
                    R.string.permission_not_granted,
                    Toast.LENGTH_SHORT
                ).show()
                openAppSettings(this)
            }

            is PermissionResult.Granted -> {
                action()
            }

            is PermissionResult.ShowRationale -> {
                MainThread.post { requestPermission(permission, action) }
            }
        }
    }
    if (requestCode == null) {
        throw IllegalArgumentException("No request code specified.")
    }
    PermissionFragment.Dsl.requestPermissions(this, requestCode, resultCallback, *permissions)
}

fun Fragment.requestNotificationPermission(action: () -> Unit) {
    // Before API 33, POST_NOTIFICATIONS is not a runtime permission, so no prompt is needed and
    // the action runs directly.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.requestPermission(Manifest.permission.POST_NOTIFICATIONS, action)
    } else {
        action()
    }
}
