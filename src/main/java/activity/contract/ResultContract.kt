package activity.contract

import android.content.Intent
import androidx.activity.ComponentActivity

public abstract class ResultContract<I, O> {
    /**
     * Creates the [Intent] to launch for the given [input].
     *
     * @param context the calling Activity
     * @param input   the input of the contract
     * @return [Intent] that will be started
     */

    public abstract fun createIntent(context: ComponentActivity, input: I): Intent

    /**
     * Returns a result that is available without launching an [Intent], or null if an
     * [Intent] must be launched. The default implementation always returns null.
     *
     * @param context the calling Activity
     * @param input   the input of the contract
     *
     * @return the synchronous result of the contract or null if the contract must launch
     * an [Intent] for a result.
     */

    public open fun getSynchronousResult(
        context: ComponentActivity,
        input: I
    ): SynchronousResult<O>? {
        // Null means the caller must launch the Intent from createIntent and later pass what comes
        // back to parseResult.
        return null
    }

    /**
     * Converts an [Intent] and a [resultCode] to an output value.
     *
     * @param intent     the returned [Intent]; may be null
     * @param resultCode the integer result code returned from the Activity
     * @return the output object returned from the contract
     */

    public abstract fun parseResult(intent: Intent?, resultCode: Int): O

    /**
     * Holds the [value] of a result that is available without launching an [Intent].
     */
     class SynchronousResult<T>
     (public val value: T)
}
