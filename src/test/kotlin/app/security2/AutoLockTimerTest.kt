package app.security2

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The auto-lock rule as MaxNoteActivity applies it on resume: with a PIN set, the app locks once
 * more than LOCK_TIMEOUT_MS have passed since the last pause (or unlock).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoLockTimerTest {

    private val prefs = AppSecurityPrefs(RuntimeEnvironment.getApplication())

    private fun timer(): AutoLockTimer = AutoLockTimer(prefs, AppSecurityManager(prefs))

    private fun AutoLockTimer.lockDue(now: Long) =
        pinSettings.pinState == PinState.PIN_ENABLED && lastActionTime + AutoLockTimer.LOCK_TIMEOUT_MS < now

    @Test
    fun locksOnlyWithAPinAndAfterFifteenMinutes() {
        assertEquals(15 * 60 * 1000L, AutoLockTimer.LOCK_TIMEOUT_MS)

        // onPause: the time goes to memory and to the preferences.
        val pausedAt = 1_000_000L
        val paused = timer()
        paused.lastActionTime = pausedAt
        paused.preferences.sharedPreferences.edit().putLong("KEY_LAST_ACTION_TIME_MS", pausedAt).apply()

        // No PIN: never locks.
        assertFalse(timer().lockDue(pausedAt + AutoLockTimer.LOCK_TIMEOUT_MS + 1))

        prefs.sharedPreferences.edit().putString("KEY_PIN", "hash").putString("KEY_SALT", "salt").apply()
        // A new process reads the pause time back from the preferences.
        val resumed = timer()
        assertEquals(pausedAt, resumed.lastActionTime)
        assertFalse(resumed.lockDue(pausedAt + AutoLockTimer.LOCK_TIMEOUT_MS))
        assertTrue(resumed.lockDue(pausedAt + AutoLockTimer.LOCK_TIMEOUT_MS + 1))
    }
}
