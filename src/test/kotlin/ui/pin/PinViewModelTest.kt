/*
 * Robolectric tests of the PIN rules. Each screen() call builds a fresh PinViewModel over a real
 * AppSecurityManager and AutoLockTimer, all sharing one AppSecurityPrefs, so one screen sees what
 * another stored only through the preferences. Keys are imitated by appending to pinState.pin and
 * running the main looper's delayed work; the tests then read the view model's state, its events
 * and the stored keys. The plain Application in the config keeps the app's own Application class
 * from being created.
 */
package ui.pin

import android.app.Application
import android.os.Looper
import app.notes.util.AnalyticsLogger
import app.security2.AppSecurityManager
import app.security2.AppSecurityPrefs
import app.security2.AutoLockTimer
import app.security2.PinState
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The PIN screen's rules, driven through its view model as the keys and the fragment drive it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * One prefs object serves the whole test, so a new AppSecurityManager over it reads what
     * earlier screens saved.
     */
    private val prefs = AppSecurityPrefs(context)

    private fun screen(mode: PinActionType): PinViewModel {
        val manager = AppSecurityManager(prefs)
        val viewModel = PinViewModel(
            AnalyticsLogger(FirebaseAnalytics.getInstance(context)),
            manager,
            AutoLockTimer(prefs, manager),
        )
        // What PinFragment.onCreate does on first creation.
        viewModel.pinState.mode = mode
        viewModel.subscribeToState()
        viewModel.updateGuidanceText()
        idle()
        return viewModel
    }

    /** Types the digits the way PinDigitListener does, then lets the delayed steps run. */
    private fun PinViewModel.type(digits: String) {
        // Each digit is a separate assignment, so the view model sees the pin grow one digit at a
        // time.
        digits.forEach { pinState.pin += it }
        idle()
    }

    /**
     * Moves the main looper's clock one second ahead, running every task due by then.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * The first entry only asks for a repeat and clears the digits; the matching second entry
     * stores the PIN.
     */
    private fun createPin(pin: String) {
        val create = screen(PinActionType.CREATE_PIN)
        create.type(pin)
        assertEquals(com.lornenix.maxnote.R.string.repeat_pin, create.pinState.guidanceTextRes)
        assertEquals("", create.pinState.pin)
        create.type(pin)
        assertEquals(PinState.PIN_ENABLED, create.appSecurityManager.pinState)
        assertEquals(true, create.pinState.pinRepeatedEvent.state.value)
    }

    @Test
    fun createdPinLetsTheRightPinInAndRejectsAWrongOne() {
        assertEquals(PinState.NONE, AppSecurityManager(prefs).pinState)
        createPin("1234")
        // Stored as a salted hash, never as the digits.
        val storedPin = prefs.sharedPreferences.getString("KEY_PIN", null)
        assertNotNull(prefs.sharedPreferences.getString("KEY_SALT", null))
        assertNotEquals("1234", storedPin!!.trim())
        assertEquals(true, AppSecurityManager(prefs).isPinRequired())

        val wrong = screen(PinActionType.ENTER_PIN)
        wrong.type("9999")
        assertEquals(false, wrong.pinState.isPinEntrySuccessful)
        assertEquals("", wrong.pinState.pin)
        assertEquals(true, wrong.pinState.wrongPinEvent.state.value)
        assertNull(wrong.pinState.pinEnterSuccessEvent.state.value)

        // A fresh screen, so the wrong attempt's cleared pin and events do not carry over.
        val right = screen(PinActionType.ENTER_PIN)
        // This is taken before typing, so a lastActionTime set by the unlock must be at least this
        // value.
        val before = System.currentTimeMillis()
        right.type("1234")
        assertEquals(true, right.pinState.isPinEntrySuccessful)
        assertEquals(true, right.pinState.pinEnterSuccessEvent.state.value)
        // The unlock restarts the auto-lock timer, in memory and in the preferences.
        assertTrue(right.appSecurityObserver.lastActionTime >= before)
        assertEquals(right.appSecurityObserver.lastActionTime, prefs.sharedPreferences.getLong("KEY_LAST_ACTION_TIME_MS", 0))
    }

    @Test
    fun deletePinNeedsTheRightPin() {
        createPin("1234")

        val delete = screen(PinActionType.DELETE_PIN)
        // The same screen takes the right PIN after this failed try, and the stored keys must then
        // be gone.
        delete.type("4321")
        assertEquals(PinState.PIN_ENABLED, delete.appSecurityManager.pinState)
        delete.type("1234")
        assertEquals(PinState.NONE, delete.appSecurityManager.pinState)
        assertNull(prefs.sharedPreferences.getString("KEY_PIN", null))
        assertNull(prefs.sharedPreferences.getString("KEY_SALT", null))
    }
}
