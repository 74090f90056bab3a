package biometric

import androidx.biometric.BiometricPrompt
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Errors resume with AuthPromptErrorException carrying only errString; errorCode is dropped.
 */
class AuthCallback(val continuation: CancellableContinuation<BiometricPrompt.AuthenticationResult>) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        continuation.resumeWithException(AuthPromptErrorException(errString))
    }

    /**
     * onAuthenticationFailed leaves the continuation suspended, so only an error or a success end
     * the wait.
     */
    override fun onAuthenticationFailed() {
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        continuation.resume(result)
    }
}
