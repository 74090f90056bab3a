/*
 * Reads the saved performance level back from PerformancePrefs by matching the stored string to a
 * PerformanceLevel name, and holds the injected services plus two mutable counters for callers.
 */
package performance

import app.gradient.GradientBackgroundController
import app.notes.util.AnalyticsLogger
import messages.SnackbarService
import java.util.concurrent.TimeUnit

class PerformanceManager(
    val analytics: AnalyticsLogger,
    val performancePrefs: PerformancePrefs,
    val gradientBackgroundController: GradientBackgroundController,
    val snackbarService: SnackbarService
) {

    companion object {
        /**
         * Five seconds converted to milliseconds, i.e. 5000.
         */
        val FPS_MEASURE_INTERVAL_MS = TimeUnit.SECONDS.toMillis(5)
    }

    var lastChangeTime: Long = 0
    var retryCount: Int = 0

    // Returns null when nothing is stored; an unknown stored name falls back to MEDIUM.
    fun loadPerformanceLevel(): PerformanceLevel? {
        val levelString = performancePrefs.prefs.getString("KEY_PERFORMANCE_LEVEL", null) ?: return null
        var currentLevel = PerformanceLevel.MEDIUM
        // Case-sensitive comparison against each constant's name; break stops at the first match.
        for (level in PerformanceLevel.values()) {
            if (level.name == levelString) {
                currentLevel = level
                break
            }
        }

        return currentLevel
    }
}
