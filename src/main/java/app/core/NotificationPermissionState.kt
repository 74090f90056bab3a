/*
 * Holds whether the app may post notifications as a StateFlow. The value is set at construction
 * and recomputed by refreshNotificationsGranted, which writes through a delegate backed by that
 * flow.
 */
package app.core

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.flow.FlowPropertyDelegate
import kotlinx.coroutines.flow.MutableStateFlow

class NotificationPermissionState(val context: Context) {

    /**
     * Below Android 13 (TIRAMISU), POST_NOTIFICATIONS is not a runtime permission, so the value is
     * true there; on newer versions it reflects the current grant.
     */
    val notificationsGrantedFlow = MutableStateFlow(
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    )

    val notificationsGrantedState = FlowPropertyDelegate(notificationsGrantedFlow)
    private var isPostNotificationsGranted by notificationsGrantedState

    fun refreshNotificationsGranted() {
        isPostNotificationsGranted = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    }
}
