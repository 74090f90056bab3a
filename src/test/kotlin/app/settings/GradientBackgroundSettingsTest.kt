package app.settings

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.work.impl.WorkManagerImpl
import app.notes.list.NotesListFragment
import com.lornenix.maxnote.R
import com.lornenix.maxnote.ui.main.MaxNoteActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ui.settings.gradientBackground.SettingsGradientBackgroundFragment

/**
 * The gradient background screen opened from the settings hub: speed and dimming are kept and
 * shown again, and the current background is saved.
 */
@RunWith(RobolectricTestRunner::class)
class GradientBackgroundSettingsTest {

    @After
    fun forgetWorkManager() {
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }

    private fun MaxNoteActivity.top(): Fragment? {
        ShadowLooper.idleMainLooper()
        return supportFragmentManager.findFragmentById(R.id.fragmentContainer)
    }

    @Test
    fun backgroundSettingsAreKeptAndSaved() {
        Robolectric.buildActivity(MaxNoteActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().use { controller ->
            val activity = controller.get()
            (activity.top() as NotesListFragment).onDismiss()
            val settings = activity.top() as SettingsFragment
            settings.binding.color.backgroundColorButton.performClick()
            val screen = activity.top() as SettingsGradientBackgroundFragment
            val background = screen.gradientBackgroundController

            screen.binding.speedSlider.value = screen.binding.speedSlider.valueTo
            screen.binding.dimSwitch.isChecked = true
            assertEquals(screen.binding.speedSlider.valueTo, background.currentGradientBackgroundSettings.speed)
            assertTrue(background.currentGradientBackgroundSettings.dimBackgroundInDarkTheme)

            // Save keeps the current background among the saved ones.
            screen.binding.saveButton.performClick()
            assertEquals(background.colors, background.savedGradientBackgroundSettings.single().colors)

            // Opened again, the screen shows the kept dimming.
            activity.onBackPressedDispatcher.onBackPressed()
            settings.binding.color.backgroundColorButton.performClick()
            assertTrue((activity.top() as SettingsGradientBackgroundFragment).binding.dimSwitch.isChecked)
        }
    }
}
