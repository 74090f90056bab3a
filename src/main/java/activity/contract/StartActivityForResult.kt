/*
 * Passes the caller's Intent through unchanged as the launch Intent, and wraps the returned result
 * code and Intent in an ActivityResult.
 */
package activity.contract

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult as a_2

public class StartActivityForResult : ResultContract<Intent, a_2>() {
    override fun createIntent(context: ComponentActivity, input: Intent): Intent {
        return input
    }

    override fun parseResult(
        intent: Intent?,
        resultCode: Int
    ): a_2 {
        return a_2(resultCode, intent)
    }
}
