package app.security2

import java.util.concurrent.TimeUnit

class AutoLockTimer(
    private val appSecurityPrefs: AppSecurityPrefs,
    private val appSecurityManager: AppSecurityManager,
) {

    /**
     * 0 is used when no action time has ever been saved.
     */
    private var lastActionTimeMs = appSecurityPrefs.prefs.getLong("KEY_LAST_ACTION_TIME_MS", 0)

    companion object {
        // 15 minutes is 900000 ms.
        private val TIMEOUT_MS = TimeUnit.MINUTES.toMillis(15) // minutes to millis
    }
}
