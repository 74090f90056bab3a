/*
 * Drives a freshly set-up MaxNoteActivity through a full sign-in and sign-out cycle from the
 * settings profile under Robolectric. The test opens settings from the notes list and clicks the
 * profile's end button, which starts an activity for result. It feeds that back as RESULT_OK and
 * checks that the account service now holds the local account. A second click on the same button
 * opens SignOutDialog, whose positive button must clear both the app's account and GoogleSignIn's
 * last signed-in account. The main looper is idled between steps because fragment changes, the
 * result and the dialog all arrive through posted work.
 */
package app.core

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.dialog.SignOutDialog
import app.notes.list.NotesListFragment
import app.settings.SettingsFragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.lornenix.maxnote.R
import com.lornenix.maxnote.ui.main.MaxNoteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The settings profile's button signs in through MaxNoteActivity (the sign-in stand-in's local
 * account), then signs out through the sign-out dialog.
 */
@RunWith(RobolectricTestRunner::class)
class GoogleSignInTest {

    /**
     * Idles the main looper first so pending fragment transactions are committed before the
     * container is read; otherwise the lookup can still return the previous screen.
     */
    private fun MaxNoteActivity.top(): Fragment? {
        ShadowLooper.idleMainLooper()
        return supportFragmentManager.findFragmentById(R.id.fragmentContainer)
    }

    @Test
    fun signInFromTheSettingsProfileThenSignOutThroughItsDialog() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildActivity(MaxNoteActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().use { controller ->
            val activity = controller.get()
            (activity.top() as NotesListFragment).onSettingsClick()
            val settings = activity.top() as SettingsFragment
            val endButton = settings.binding.profile.profileAndBackupView.profileView.binding.endButton

            endButton.performClick()
            ShadowLooper.idleMainLooper()
            // The first click must have started an activity for result; echoing its own intent
            // back routes RESULT_OK to the request the activity made.
            val signIn = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, Intent())
            assertEquals("local@localhost", activity.googleAccountService.googleAccount?.email)

            // Lets the sign-in result settle so the next click on the same button takes the
            // signed-in path and shows the dialog.
            ShadowLooper.idleMainLooper()
            endButton.performClick()
            ShadowLooper.idleMainLooper()
            // Looked up in the settings fragment's child manager, so the dialog is expected to be
            // owned by SettingsFragment rather than the activity.
            val dialog = settings.childFragmentManager.findFragmentByTag(SignOutDialog.TAG) as SignOutDialog
            (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            ShadowLooper.idleMainLooper()
            assertNull(activity.googleAccountService.googleAccount)
            // Checks the library's stored account is cleared as well, not only the app's own
            // field.
            assertNull(GoogleSignIn.getLastSignedInAccount(app))
        }
    }
}
