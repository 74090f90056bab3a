package app.settings

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.edit
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.colorpicker.ColorPickerDialogFragment
import app.notes.list.NotesListFragment
import com.lornenix.maxnote.App
import com.lornenix.maxnote.R
import com.lornenix.maxnote.StandInApp
import com.lornenix.maxnote.domain.SortingType
import reachability.ReachabilityType
import com.lornenix.maxnote.ui.main.MaxNoteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPopupMenu

/**
 * The settings hub opened from the notes list's "all settings" button: the theme, the dimmed
 * category colours, the main colour and the developer host are changed there and kept.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsHubTest {

    private fun MaxNoteActivity.top(): Fragment? {
        ShadowLooper.idleMainLooper()
        return supportFragmentManager.findFragmentById(R.id.fragmentContainer)
    }

    /** Words shown where a layout names neither a string nor a plain word, but a view's type or id. */
    private fun View.placeholders(): List<String> = when (this) {
        is ViewGroup -> children.flatMap { it.placeholders() }.toList()
        is TextView -> listOf("$text", "$hint").filter { Regex("Header|Label( \\d)?|Text view \\d|.* (header|input)").matches(it) }
        else -> emptyList()
    }

    @Test
    fun settingsChangedInTheHubAreKeptAndApplied() {
        val app = RuntimeEnvironment.getApplication() as App
        app.prefs.preferences.edit { putBoolean("developer_mode", true) }
        Robolectric.buildActivity(MaxNoteActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().use { controller ->
            val activity = controller.get()
            (activity.top() as NotesListFragment).onSettingsClick()
            val settings = activity.top() as SettingsFragment
            val binding = settings.binding
            assertEquals(emptyList<String>(), settings.requireView().placeholders())

            // Theme: light is stored, applied to AppCompat and shown as the label.
            binding.color.themeButton.performClick()
            ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.action_theme_light, 0)
            assertEquals("OFF", settings.themePrefs.prefs.getString("KEY_DARK_THEME", null))
            assertEquals(activity.getString(R.string.setting_theme_light), binding.color.themeLabel.text.toString())

            // Dim category colours: the switch writes what the category colours read.
            binding.color.dimColorsSwitch.isChecked = true
            assertTrue(settings.themePrefs.prefs.getBoolean("KEY_DIM_CATEGORY_COLOR_IN_DARK_THEME", false))

            // Main colour: the picker's OK saves the picked colour as the theme's main colour.
            binding.color.mainColorButton.performClick()
            ShadowLooper.idleMainLooper()
            val picker = settings.childFragmentManager.findFragmentByTag(ColorPickerDialogFragment.TAG) as ColorPickerDialogFragment
            (picker.dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(0xFF212121.toInt(), settings.uiSettingsService.mainColor)

            // Developer mode: the section shows; an empty host falls back to the default server,
            // a typed host is used while its checkbox is ticked (StandInApp ticks it at start).
            assertTrue(binding.devMode.root.isShown)
            val api = settings.leaderboardApiServiceProvider
            assertTrue(app.prefs.preferences.getBoolean("KEY_USE_CUSTOM_LEADERBOARD_URL", false))
            binding.devMode.serverUrlInput.setText("127.0.0.1:8089")
            assertEquals("127.0.0.1:8089", app.prefs.preferences.getString("KEY_CUSTOM_LEADERBOARD_URL", null))
            val customService = api.service
            binding.devMode.serverUrlInput.setText("")
            assertNotSame(customService, api.service)
            binding.devMode.serverUrlInput.setText(StandInApp.server.host())

            // Developer reset of the background tutorial brings its "new" badge back.
            assertFalse(binding.color.badgeBackgroundColor.isVisible)
            binding.devMode.resetGradientBackgroundTutorialButton.performClick()
            assertTrue(binding.color.badgeBackgroundColor.isVisible)

            // Language: the pick goes through the locale service and is kept and shown.
            binding.general.languageButton.performClick()
            ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.action_language_english, 0)
            assertEquals("ENGLISH", app.prefs.preferences.getString("KEY_LOCALE", null))
            assertEquals("English", binding.general.languageLabel.text.toString())

            // Appearance -> text size: each slider move shows at once in its label and the preview,
            // and is kept and shown when the screen opens again.
            binding.appearance.textSizeButton.performClick()
            val textSize = (activity.top() as TextSizeSettingsFragment).binding
            assertEquals(emptyList<String>(), textSize.root.placeholders())
            with(textSize.settings) {
                listOf(sizeTitleSlider, sizeDescriptionSlider, sizeTextSlider).forEach { it.value = 24f }
                assertEquals(listOf("24", "24", "24"), listOf(sizeTitleTextView, sizeDescriptionTextView, sizeTextTextView).map { it.text.toString() })
            }
            assertEquals(1, with(textSize.preview) { listOf(noteTitle, noteDescription, noteText) }.map { it.textSize }.distinct().size)
            assertEquals(24f, app.prefs.getTitleSizeSp())
            activity.onBackPressedDispatcher.onBackPressed()
            settings.binding.appearance.textSizeButton.performClick()
            assertEquals("24", (activity.top() as TextSizeSettingsFragment).binding.settings.sizeTitleTextView.text.toString())
            activity.onBackPressedDispatcher.onBackPressed()

            // About -> privacy policy opens the policy page in its web view.
            settings.binding.about.privacyPolicyButton.performClick()
            val policy = activity.top() as PrivacyPolicyFragment
            assertEquals(policy.privacyPolicyUrl, shadowOf(policy.binding.webView).lastLoadedUrl)
            activity.onBackPressedDispatcher.onBackPressed()
            assertSame(settings, activity.top())

            // General -> App security opens its screen.
            settings.binding.general.appSecurityButton.performClick()
            assertTrue(activity.top() is SettingsAppSecurityFragment)
            assertFalse(settings.isResumed)
        }
    }

    @Test
    fun notesListAndReachabilityScreensKeepWhatIsPicked() {
        val app = RuntimeEnvironment.getApplication() as App
        Robolectric.buildActivity(MaxNoteActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().use { controller ->
            val activity = controller.get()
            (activity.top() as NotesListFragment).onSettingsClick()
            val settings = activity.top() as SettingsFragment

            // Notifications not allowed: the profile's banner prompts for them; once allowed it goes away.
            val banner = settings.binding.profile.viewNotificationPermissionNeeded.root
            assertTrue(banner.isVisible)
            assertEquals(activity.getString(R.string.need_to_give_notifications_permission), settings.binding.profile.viewNotificationPermissionNeeded.versionLabel.text.toString())
            banner.performClick()
            val prompt = shadowOf(activity).lastRequestedPermission
            assertEquals(listOf(android.Manifest.permission.POST_NOTIFICATIONS), prompt.requestedPermissions.toList())
            shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
            activity.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, intArrayOf(0))
            ShadowLooper.idleMainLooper()
            assertFalse(banner.isVisible)

            // Appearance -> notes list: sort alphabetically, kept as the list's sorting type.
            settings.binding.appearance.notesListSettingsButton.performClick()
            activity.top()!!.requireView().findViewById<android.widget.RadioButton>(R.id.sortByAlphabetButton).isChecked = true
            assertEquals(SortingType.ALPHABET, app.prefs.sortingType)
            activity.onBackPressedDispatcher.onBackPressed()

            // Appearance -> reachability: autumn picked and the notes list's pull-down turned off.
            settings.binding.appearance.reachabilitySettingsButton.performClick()
            val reachability = activity.top()!!.requireView()
            reachability.findViewById<android.widget.RadioButton>(R.id.autumnReachabilityTypeButton).isChecked = true
            reachability.findViewById<android.widget.CheckBox>(R.id.notesListReachabilityCheckBox).isChecked = false
            assertEquals(ReachabilityType.AUTUMN, app.prefs.reachabilityType)
            activity.onBackPressedDispatcher.onBackPressed()

            // General -> interface: the app bar padding slider keeps its value and shows it.
            settings.binding.general.interfaceButton.performClick()
            val ui = activity.top() as InterfaceSettingsFragment
            ui.binding.appBarPaddingSlider.value = 12f
            assertEquals(12f, ui.interfaceSettingsPrefs.appBarPaddingDp)
            assertEquals("12", ui.binding.appBarPaddingLabel.text.toString())
            // The focused-field row shows its caption and the value.
            assertEquals(listOf("Focused field", "Title"), ui.binding.focusedFieldButton.children.map { (it as TextView).text.toString() }.toList())
            activity.onBackPressedDispatcher.onBackPressed()

            // General -> notes: auto-link turned off is kept.
            settings.binding.general.notesButton.performClick()
            val notes = activity.top() as NotesSettingsFragment
            notes.requireView().findViewById<android.widget.CompoundButton>(R.id.autoLinkSwitch).isChecked = false
            assertFalse(notes.notesSettingsPrefs.isAutoLink())
            activity.onBackPressedDispatcher.onBackPressed()
            activity.onBackPressedDispatcher.onBackPressed()
            assertFalse((activity.top() as NotesListFragment).isChecked())
        }
    }
}
