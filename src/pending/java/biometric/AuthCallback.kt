package biometric

import androidx.biometric.BiometricPrompt
import androidx.biometric.auth.AuthPromptErrorException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Errors resume with AuthPromptErrorException carrying only errString; errorCode is dropped.
 */
class AuthCallback(val continuation: CancellableContinuation<BiometricPrompt.b_2>) : w.b_2() {
    override fun a(errorCode: Int, errString: CharSequence) {
        continuation.resumeWithException(AuthPromptErrorException(errString))
    }

    /**
     * b leaves the continuation suspended, so only a or c end the wait.
     */
    override fun b() {
    }

    override fun c(result: BiometricPrompt.b_2) {
        continuation.resume(result)
    }
}
