package app.notes.util

import app.crash.CrashReporter
import app.init.AppPreferences
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Groups preferences, analytics and crash reporting so they can be passed as one argument.
 */
class TrackingDependencies(
    val prefs: AppPreferences,
    val firebaseAnalytics: FirebaseAnalytics,
    val firebaseCrashlytics: CrashReporter,
)
