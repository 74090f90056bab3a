/*
 * Drives MaxNoteActivity through the PIN lock end to end under Robolectric. Before each lookup of
 * the container's top fragment the helpers idle the main looper for a second; they type a PIN by
 * clicking the PinFragment's number keys and walk from the notes list through Settings to the app
 * security screen. The single test has to keep its order: the PIN created in the first activity is
 * what the second start asks for, the timeout is forced by moving the lock timer's last action
 * time back, and the change and delete flows each ask for the current PIN first.
 */
package app.security2

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import app.notes.list.NotesListFragment
import app.settings.SettingsAppSecurityFragment
import app.settings.SettingsFragment
import com.lornenix.maxnote.R
import com.lornenix.maxnote.ui.main.MaxNoteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import ui.pin.PinActionType
import ui.pin.PinFragment
import java.time.Duration

/**
 * The app lock from Settings -> App security: a PIN is created there, the next start and a resume
 * after the timeout ask for it, a wrong PIN is refused, the right one opens the notes list, and the
 * PIN is changed and deleted.
 */
@RunWith(RobolectricTestRunner::class)
class AppLockTest {

    /**
     * One second of fake time lets fragment transactions and posted work finish before a screen is
     * checked.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun ActivityController<MaxNoteActivity>.top(): Fragment? {
        idle()
        return get().supportFragmentManager.findFragmentById(R.id.fragmentContainer)
    }

    private fun ActivityController<MaxNoteActivity>.type(pin: String) {
        val keys = (top() as PinFragment).requireView()
        val ids = listOf(R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button4,
            R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9)
        // Each character's offset from '0' indexes ids, so "1234" clicks button1 to button4; a
        // non-digit character would fall outside the list.
        pin.forEach { keys.findViewById<View>(ids[it - '0']).performClick() }
        idle()
    }

    private fun ActivityController<MaxNoteActivity>.appSecurity(): SettingsAppSecurityFragment {
        (top() as NotesListFragment).onSettingsClick()
        (top() as SettingsFragment).binding.general.appSecurityButton.performClick()
        return top() as SettingsAppSecurityFragment
    }

    private fun start() = Robolectric.buildActivity(MaxNoteActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun pinCreatedInSettingsLocksTheAppUntilTheRightPin() {
        start().use { first ->
            first.appSecurity().requireView().findViewById<View>(R.id.createPinButton).performClick()
            assertEquals(PinActionType.CREATE_PIN, (first.top() as PinFragment).pinAction)
            // the guidance and the dots stand above the keypad
            val pin = first.top()!!.requireView()
            fun View.y() = IntArray(2).also { getLocationInWindow(it) }[1]
            // The comparison puts the bottom edge of one view against the top edge of another,
            // both in window coordinates.
            assertTrue(pin.findViewById<View>(R.id.preview).run { y() + height } <= pin.findViewById<View>(R.id.keys).y())
            // and the keypad's last row above the bottom bar, on a 360x640dp phone
            assertTrue(pin.findViewById<View>(R.id.button0).run { y() + height } <= first.get().findViewById<View>(R.id.bottomAppBar).y())
            first.type("1234")
            // The PIN is typed twice, the second time to confirm it, before the app returns to the
            // security screen.
            first.type("1234")
            assertTrue(first.top() is SettingsAppSecurityFragment)
        }
        // A fresh start with a saved PIN must open on the PIN screen in ENTER_PIN mode.
        start().use { next ->
            assertEquals(PinActionType.ENTER_PIN, (next.top() as PinFragment).pinAction)
            next.type("9999")
            // A wrong PIN keeps the PIN screen up.
            assertTrue(next.top() is PinFragment)
            next.type("1234")
            assertTrue(next.top() is NotesListFragment)

            // Back after the timeout: locked again.
            val timer = next.get().appSecurityObserver
            next.pause()
            // Moving the last action time back by the timeout plus one millisecond makes the
            // resume count as late.
            timer.lastActionTime -= AutoLockTimer.LOCK_TIMEOUT_MS + 1
            next.resume()
            assertTrue(next.top() is PinFragment)
            next.type("1234")

            val security = next.appSecurity()
            // Changing asks for the current PIN, then the new one twice.
            security.requireView().findViewById<View>(R.id.changePinButton).performClick()
            next.type("1234")
            next.type("5678")
            next.type("5678")
            assertTrue(next.top() is SettingsAppSecurityFragment)
            security.requireView().findViewById<View>(R.id.deletePinButton).performClick()
            // Deleting with the old PIN 1234 is refused and the PIN screen stays; 5678 removes the
            // PIN and leaves PinState.NONE.
            next.type("1234")
            assertTrue(next.top() is PinFragment)
            next.type("5678")
            assertEquals(PinState.NONE, security.appSecurityManager.pinState)
        }
    }
}
