/*
 * Maps an array of permission names to whether each one is granted. getSynchronousResult answers
 * without launching when the input is empty or every permission is already held. Otherwise the
 * Intent from createIntent is launched, and parseResult pairs the returned names with their grant
 * codes.
 */
package activity.contract

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import activity.contract.ResultContract.SynchronousResult

public class RequestMultiplePermissions : ResultContract<Array<String>, Map<String, Boolean>>() {

    public override fun createIntent(
        context: ComponentActivity,
        input: Array<String>
    ): Intent {
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
    }

    public override fun getSynchronousResult(
        context: ComponentActivity,
        input: Array<String>
    ): SynchronousResult<Map<String, Boolean>>? {
        if (input.isEmpty()) return SynchronousResult(emptyMap())
        var allGranted = true
        // Stops at the first permission not granted, because one denial is enough to require
        // launching the request.
        for (p in input) {
            if (
                androidx.core.content.ContextCompat.checkSelfPermission(
                    context,
                    p
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                allGranted = false
                break
            }
        }
        return if (allGranted) {
            SynchronousResult(input.associate { it to true })
        } else {
            null
        }
    }

    public override fun parseResult(intent: Intent?, resultCode: Int): Map<String, Boolean> {
        // A result code other than RESULT_OK gives an empty map rather than an error, as do a null
        // Intent or a missing extra below.
        if (resultCode != Activity.RESULT_OK) return emptyMap()
        if (intent == null) return emptyMap()
        val permissions =
            intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
        val grantResults =
            intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
                ?: return emptyMap()
        if (permissions == null) return emptyMap()
        val result = grantResults.map {
            it == PackageManager.PERMISSION_GRANTED
        }
        // zip stops at the shorter list, so three names with two grant codes give two entries. A
        // repeated name keeps its last value.
        return permissions.filterNotNull().zip(result).toMap()
    }
}
