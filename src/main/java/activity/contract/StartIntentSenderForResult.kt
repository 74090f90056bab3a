/*
 * Wraps an IntentSenderRequest in an Intent under fixed action and extra keys. It returns the
 * result code and the returned Intent as an ActivityResult.
 */
package activity.contract

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.IntentSenderRequest as h_2

public class StartIntentSenderForResult :
    ResultContract<h_2, androidx.activity.result.ActivityResult>() {
    override fun createIntent(context: ComponentActivity, input: h_2): Intent {
        return Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
            .putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input)
    }

    override fun parseResult(
        intent: Intent?,
        resultCode: Int
    ): androidx.activity.result.ActivityResult {
        // resultCode is not checked here, so a canceled launch still yields an ActivityResult
        // carrying that code.
        return androidx.activity.result.ActivityResult(resultCode, intent)
    }
}
