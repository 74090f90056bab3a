package biometric

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the callback resumes it with a result or an error. Cancelling the coroutine
 * cancels the running authentication.
 */
suspend fun authenticate(
    authRequest: BiometricPrompt.PromptInfo,
    authPromptHost: Fragment
): BiometricPrompt.AuthenticationResult =
    suspendCancellableCoroutine { cont ->
        val executor = ContextCompat.getMainExecutor(authPromptHost.requireContext())
        val callback = AuthCallback(cont)
        // The fragment must be attached, or the call fails before any prompt is shown.
        val fragment = authPromptHost
        if (fragment.activity == null) {
            throw IllegalArgumentException("AuthPromptHost must contain a FragmentActivity or an attached Fragment.")
        }
        val biometricPrompt = BiometricPrompt(fragment, executor, callback)
        // Reuses the attached BiometricFragment or adds a new one, then shows the prompt. With no
        // fragment manager, or after the state was saved, the library only writes a log entry;
        // nothing then resumes the continuation, so it waits until cancelled.
        biometricPrompt.authenticate(authRequest)
        // A weak reference to the prompt; cancellation uses the prompt held below instead.
        val authPrompt = WeakReference(biometricPrompt)
        // Cancel the running authentication when the coroutine is cancelled
        cont.invokeOnCancellation {
            biometricPrompt.cancelAuthentication()
        }
    }
