/*
 * Two Robolectric tests run the real activity from the notes list into the settings hub and its
 * screens, checking hint and badge visibility against TutorialPrefs and the developer_mode
 * preference. The first dismisses the background screen's tap hint, turns developer mode on by
 * tapping the version row, uses its buttons to bring back a hint and the widgets badge, then turns
 * it off and checks the list's settings badge. The second seeds four badges and opens each badge's
 * screen once, expecting every badge, and the list's badge, to be gone. top() idles the main
 * looper before each fragment lookup so navigation has been committed.
 */
package app.settings

import android.content.Intent
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.colorpicker.ColorPickerDialogFragment
import app.database2.TutorialPrefs
import app.notes.list.NotesListFragment
import com.lornenix.maxnote.App
import com.lornenix.maxnote.R
import com.lornenix.maxnote.domain.BadgeData
import com.lornenix.maxnote.ui.main.MaxNoteActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ui.settings.gradientBackground.SettingsGradientBackgroundFragment

/**
 * Hints and "new" badges follow their prefs: the background screen's tap hint goes after a tap, a
 * badge goes once its screen is opened, and developer mode (20 taps on the version row) brings
 * hints and badges back, then turns itself off.
 */
@RunWith(RobolectricTestRunner::class)
class TutorialsAndDeveloperModeTest {

    /**
     * Runs queued main-looper work first, so the lookup sees the fragment the last click or back
     * press put in the container.
     */
    private fun MaxNoteActivity.top(): Fragment? {
        ShadowLooper.idleMainLooper()
        return supportFragmentManager.findFragmentById(R.id.fragmentContainer)
    }

    @Test
    fun hintsAndBadgesAreDismissedAndDeveloperModeBringsThemBack() {
        val app = RuntimeEnvironment.getApplication() as App
        Robolectric.buildActivity(MaxNoteActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().use { controller ->
            val activity = controller.get()
            val list = activity.top() as NotesListFragment
            // Nothing is seeded in this test, so the list starts without the settings badge.
            assertFalse(list.searchBar.settingsBadgeVisible)
            list.onSettingsClick()
            val settings = activity.top() as SettingsFragment

            // Background screen: the tap hint shows until a colour is tapped, and stays gone.
            settings.binding.color.backgroundColorButton.performClick()
            // A var because reopening the screen later yields a new fragment instance, which
            // replaces this one.
            var screen = activity.top() as SettingsGradientBackgroundFragment
            assertTrue(screen.binding.tutorialLabel01.isVisible)
            // Tapping the first colour opens the picker, found by its tag after idling.
            screen.binding.colorsRecyclerView.getChildAt(0).performClick()
            ShadowLooper.idleMainLooper()
            assertNotNull(screen.childFragmentManager.findFragmentByTag(ColorPickerDialogFragment.TAG))
            assertFalse(screen.binding.tutorialLabel01.isVisible)
            activity.onBackPressedDispatcher.onBackPressed()
            settings.binding.color.backgroundColorButton.performClick()
            screen = activity.top() as SettingsGradientBackgroundFragment
            // The new instance also hides the hint, so its dismissal was stored and not only
            // applied to the first view.
            assertFalse(screen.binding.tutorialLabel01.isVisible)
            activity.onBackPressedDispatcher.onBackPressed()

            // Developer mode: on at the version row's 20th tap; the categories hint comes back, the
            // widgets badge shows in the hub.
            val dev = settings.binding.devMode
            // Nineteen taps are one short, so the developer section must still be hidden; idling
            // runs any posted UI update first.
            repeat(19) { settings.binding.about.versionButton.performClick() }
            ShadowLooper.idleMainLooper()
            assertFalse(dev.root.isVisible)
            settings.binding.about.versionButton.performClick()
            ShadowLooper.idleMainLooper()
            assertTrue(dev.root.isVisible)
            // Cleared first so the reset button's effect can be seen.
            TutorialPrefs(app).tutorialSelectCategoryToEditEnabled = false
            dev.resetTutorialButton.performClick()
            assertTrue(TutorialPrefs(app).tutorialSelectCategoryToEditEnabled)
            // The hub's widgets badge shows at once, without reopening the screen.
            dev.enableBadgeWidgetsButton.performClick()
            assertTrue(settings.binding.appearance.badgeWidgets.isVisible)

            // Turned off, its section hides; back on the list the settings button wears the badge.
            dev.disableDevModeButton.performClick()
            ShadowLooper.idleMainLooper()
            assertFalse(dev.root.isVisible)
            // The default passed is true, so this holds only when false was actually stored.
            assertFalse(app.prefs.preferences.getBoolean("developer_mode", true))
            activity.onBackPressedDispatcher.onBackPressed()
            // The settings badge is on here because the widgets badge was enabled above.
            assertTrue((activity.top() as NotesListFragment).searchBar.settingsBadgeVisible)
        }
    }

    @Test
    fun badgesGoOnceTheirScreensAreOpened() {
        val app = RuntimeEnvironment.getApplication() as App
        // Seeded before launch; each of the four flags belongs to one of the four buttons clicked
        // below.
        TutorialPrefs(app).badgeData = BadgeData(badgeGradientBackgroundEnabled = true, badgeTranslationsEnabled = true, badgeAppSecuritySettingsEnabled = true, badgeWidgetsEnabled = true)
        Robolectric.buildActivity(MaxNoteActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().use { controller ->
            val activity = controller.get()
            (activity.top() as NotesListFragment).onSettingsClick()
            val settings = activity.top() as SettingsFragment
            // The list holds lambdas, so each button is read from settings.binding at click time,
            // after the previous screen was left.
            listOf({ settings.binding.about.translationsButton }, { settings.binding.color.backgroundColorButton }, { settings.binding.general.appSecurityButton }, { settings.binding.appearance.widgetsSettingsButton }).forEach {
                it().performClick()
                // A back press is sent only when the click changed the top fragment; otherwise it
                // would leave the hub itself.
                if (activity.top() !== settings) activity.onBackPressedDispatcher.onBackPressed()
            }
            // Lets the last back press finish before the badges are read.
            activity.top()
            // One assertion over all four badges: it fails if any one of them is still visible.
            with(settings.binding) { assertFalse(about.badgeTranslations.isVisible || color.badgeBackgroundColor.isVisible || general.badgeAppSecurity.isVisible || appearance.badgeWidgets.isVisible) }
            activity.onBackPressedDispatcher.onBackPressed()
            assertFalse((activity.top() as NotesListFragment).searchBar.settingsBadgeVisible)
        }
    }
}
