/*
 * Fetches and activates Firebase Remote Config as a SyncTask. The minimum fetch interval and the
 * XML defaults are set when the object is built. fetchUpdate suspends until the task completes.
 * FetchCompleteListener resumes it only on success, and a failure listener is given the same
 * continuation. Any thrown failure is recorded to Crashlytics rather than rethrown.
 */
package app.remoteconfig

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import com.lornenix.maxnote.R

import kotlinx.coroutines.suspendCancellableCoroutine

internal class RemoteConfigFetcher : SyncTask() {

    private val firebaseConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    init {
        val settings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(SyncTask.UPDATE_INTERVAL_SECONDS)
            .build()
        // Neither Task is awaited, so construction can finish before the settings and defaults
        // take effect.
        firebaseConfig.setConfigSettingsAsync(settings)

        // Read the key/value entries of the defaults XML
        firebaseConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    override suspend fun fetchUpdate() {
        runCatching {
            awaitFetch()
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }

    // Fetches the config, activates it and waits for the result
    private suspend fun awaitFetch() =
        suspendCancellableCoroutine<Unit> { continuation ->
            firebaseConfig.fetchAndActivate()
                .addOnCompleteListener(FetchCompleteListener(this, continuation))
                .addOnFailureListener(ContinuationFailureCallback(continuation))
        }

    /**
     * FetchCompleteListener copies this value into updating and stateFlow after each successful
     * fetch.
     */
    fun isSubscriptionEnabled(): Boolean {
        return firebaseConfig.getBoolean("subs_enabled")
    }
}
