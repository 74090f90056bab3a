package biometric

import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.biometric.BiometricFragment
import androidx.biometric.BiometricPrompt
import androidx.biometric.l_2
import androidx.biometric.n_2
import androidx.biometric.p_2
import androidx.biometric.w_2
import androidx.biometric.x_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.lornenix.maxnote.R
import kotlinx.coroutines.suspendCancellableCoroutine
import w.c_2
import w.d
import w.e_2
import w.f_2

/**
 * Suspends until the callback resumes it with a result or an error. Cancelling the coroutine
 * passes a cancel to the attached BiometricFragment.
 */
suspend fun authenticate(
    authRequest: f_2,
    authPromptHost: c_2
): BiometricPrompt.b_2 =
    suspendCancellableCoroutine { cont ->
        val executor = u.a_2(2)
        val callback = AuthCallback(cont)
        // An activity host is preferred. Otherwise the fragment must be attached, or the call
        // fails before any prompt is shown.
        val activity = authPromptHost.q as FragmentActivity?
        val biometricPrompt = if (activity != null) {
            BiometricPrompt(activity, executor, e_2(callback, ViewModelProvider(activity).get(n_2::class.java)))
        } else {
            val fragment = authPromptHost.u as Fragment?
            if (fragment == null || fragment.activity == null) {
                throw IllegalArgumentException("AuthPromptHost must contain a FragmentActivity or an attached Fragment.")
            }
            val hostActivity = fragment.activity!!
            BiometricPrompt(fragment, executor, e_2(callback, ViewModelProvider(hostActivity).get(n_2::class.java)))
        }
        // Thrown inside the block, so the caller gets the exception directly.
        val promptInfo = authRequest.a
            ?: throw IllegalArgumentException("PromptInfo cannot be null.")
        val fragmentManager = biometricPrompt.a
        // With no fragment manager, or after the state was saved, only a log entry is written.
        // Nothing here resumes the continuation, so it waits until cancelled.
        if (fragmentManager == null) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.")
        } else if (!fragmentManager.isStateSaved) {
            // Reuse the attached BiometricFragment or add a new one
            var biometricFragment = biometricPrompt.a.findFragmentByTag("androidx.biometric.BiometricFragment") as BiometricFragment?
            if (biometricFragment == null) {
                // Records whether the prompt was built from an activity. It is passed to the new
                // fragment as "host_activity".
                val hostedInActivity = biometricPrompt.b
                biometricFragment = BiometricFragment()
                val args = Bundle()
                args.putBoolean("host_activity", hostedInActivity)
                biometricFragment.arguments = args
                // The fragment is added under the same tag searched above, so a later call reuses
                // it.
                val transaction = androidx.fragment.app.a_2(biometricPrompt.a)
                transaction.g(0, biometricFragment, "androidx.biometric.BiometricFragment", 1)
                transaction.e(true)
                val manager = biometricPrompt.a
                manager.y(true)
                manager.E()
            }
            val viewModel = biometricFragment.r0
            viewModel.g = promptInfo
            val allowedAuthenticators = promptInfo.f
            // A zero mask is replaced by 255 before the checks below.
            val authenticators = if (allowedAuthenticators == 0) 255 else allowedAuthenticators
            val sdkInt = Build.VERSION.SDK_INT
            // h is set only below API 30 when the mask is exactly 15; in every other case it is
            // cleared.
            viewModel.h = if (sdkInt < 30 && authenticators == 15) p_2.a() else null
            val credentialText = if (biometricFragment.P0()) {
                biometricFragment.getString(R.string.confirm_device_credential_password)
            } else {
                null
            }
            biometricFragment.r0.l = credentialText
            val context = biometricFragment.context
            // The hardware probes run only on API 29. On any other version noBiometricHardware is
            // false.
            val fingerprintContext = if (sdkInt == 29) biometricFragment.context else null
            // A flag stored in the arguments overrides the package-manager probe. The probe is
            // only the default for an absent key.
            val noBiometricHardware = sdkInt == 29 &&
                !biometricFragment.arguments!!.getBoolean(
                    "has_fingerprint",
                    fingerprintContext != null && fingerprintContext.packageManager != null &&
                        w_2.a(fingerprintContext.packageManager)
                ) &&
                !biometricFragment.arguments!!.getBoolean(
                    "has_face",
                    biometricFragment.context.let { faceContext ->
                        sdkInt >= 29 && faceContext != null && faceContext.packageManager != null &&
                            x_2.a(faceContext.packageManager)
                    }
                ) &&
                !biometricFragment.arguments!!.getBoolean(
                    "has_iris",
                    biometricFragment.context.let { irisContext ->
                        sdkInt >= 29 && irisContext != null && irisContext.packageManager != null &&
                            x_2.b(irisContext.packageManager)
                    }
                )
            // Either condition takes the R0 path with o set. The credential check applies only
            // when P0() is true.
            val cannotAuthenticate = noBiometricHardware ||
                (biometricFragment.P0() && l_2(l_2.c_2(context)).a() != 0)
            val currentViewModel = biometricFragment.r0
            if (cannotAuthenticate) {
                currentViewModel.o = true
                biometricFragment.R0()
            } else if (currentViewModel.q) {
                // When q is set, W0's path is delayed by 600 ms; otherwise W0 runs at once.
                biometricFragment.s0.postDelayed(BiometricFragment.f_2(biometricFragment), 600L)
            } else {
                biometricFragment.W0()
            }
        } else {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().")
        }
        // Cancellation reads the prompt through this wrapper's reference, which may already be
        // cleared.
        val authPrompt = d(biometricPrompt)
        // Cancel the running authentication when the coroutine is cancelled
        cont.invokeOnCancellation {
            val promptReference = authPrompt.a
            if (promptReference.get() != null) {
                val manager = (promptReference.get() as BiometricPrompt).a
                if (manager == null) {
                    Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.")
                } else {
                    val fragment = manager.findFragmentByTag("androidx.biometric.BiometricFragment") as BiometricFragment?
                    if (fragment != null) {
                        // If the reference is empty, cancellation does nothing.
                        fragment.M0(3)
                    } else {
                        Log.e("BiometricPromptCompat", "Unable to cancel authentication. BiometricFragment not found.")
                    }
                }
            }
        }
    }
