package app.tasks

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.compat.DelegateActivity
import app.lazy.UnitValue
import com.lornenix.maxnote.R
import editor.functional.Function1
import editor.functional.Supplier
import permissionresult.PermissionResult
import permissions2.PermissionFragment
import requestbuilder.PermissionRequestBuilder
import resources.DrawableResources
import taskexec.MainThread
import util.ContextUtil

/**
 * Opens the system details page for this app, where a permanently denied permission can still be
 * granted.
 */
fun openAppSettings(hostContext: Context) {
    val intent = Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.parse("package:" + hostContext.packageName)
    )
    intent.addCategory(Intent.CATEGORY_DEFAULT)
    // Needed because hostContext may not be an Activity, and starting an activity from a
    // non-activity context requires a new task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    DrawableResources.Impl.startActivity(
        hostContext,
        intent,
        null
    )
}

/**
 * Requests a single permission with request code 1. action runs only on Granted.
 */
fun Fragment.requestPermission(permission: String, action: Supplier<UnitValue>) {
    val permissions = arrayOf(permission)
    val request = PermissionRequestBuilder()
    val requestCode: Int? = 1
    request.requestCode = requestCode
    request.resultCallback = Function1<PermissionResult, UnitValue> { result ->
        when (result) {

            is PermissionResult.Denied -> {
                ContextUtil.showToast(
                    this.H0(),
                    R.string.permission_not_granted,
                    Toast.LENGTH_SHORT
                )
            }

            is PermissionResult.PermanentlyDenied -> {
                ContextUtil.showToast(
                    this.H0(),
                    R.string.permission_not_granted,
                    Toast.LENGTH_SHORT
                )
                openAppSettings(this.H0())
            }

            is PermissionResult.Granted -> {
                action.get()
            }

            is PermissionResult.ShowRationale -> {
                MainThread.post(
                    OperationRunnable(
                        0,
                        this,
                        permission,
                        action
                    )
                )
            }
        }
        UnitValue.INSTANCE
    }
    if (requestCode == null) {
        throw IllegalArgumentException("No request code specified.")
    }
    val callback = request.resultCallback as Function1<PermissionResult, UnitValue>?
    PermissionFragment.Companion.request(this, requestCode, callback!!, *permissions)
}

/**
 * Same flow as the Fragment version, with the activity itself used as the context.
 */
fun DelegateActivity.requestPermission(permission: String, action: Supplier<UnitValue>) {
    val permissions = arrayOf(permission)
    val request = PermissionRequestBuilder()
    val requestCode: Int? = 1
    request.requestCode = requestCode
    request.resultCallback = Function1<PermissionResult, UnitValue> { result ->
        when (result) {

            is PermissionResult.Denied -> {
                ContextUtil.showToast(
                    this,
                    R.string.permission_not_granted,
                    Toast.LENGTH_SHORT
                )
            }

            is PermissionResult.PermanentlyDenied -> {
                ContextUtil.showToast(
                    this,
                    R.string.permission_not_granted,
                    Toast.LENGTH_SHORT
                )
                openAppSettings(this)
            }

            is PermissionResult.Granted -> {
                action.get()
            }

            is PermissionResult.ShowRationale -> {
                MainThread.post(
                    ActionRunnable(
                        0,
                        this,
                        permission,
                        action
                    )
                )
            }
        }
        UnitValue.INSTANCE
    }
    if (requestCode == null) {
        throw IllegalArgumentException("No request code specified.")
    }
    val callback = request.resultCallback as Function1<PermissionResult, UnitValue>?
    PermissionFragment.Companion.request(this, requestCode, callback!!, *permissions)
}

fun Fragment.requestNotificationPermission(action: Supplier<UnitValue>) {
    // POST_NOTIFICATIONS is a runtime permission only from API 33. On older versions the action
    // runs without asking.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.requestPermission(Manifest.permission.POST_NOTIFICATIONS, action)
    } else {
        action.get()
    }
}
