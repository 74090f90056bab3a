/*
 * Groups the app preferences with the Firebase Analytics and Crashlytics instances so they can be
 * passed as one value.
 */
package app.notes.util

import app.init.AppPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

class TrackingDependencies(
    val prefs: AppPreferences,
    val firebaseAnalytics: FirebaseAnalytics,
    val firebaseCrashlytics: FirebaseCrashlytics,
)
