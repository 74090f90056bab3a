/*
 * Applies a choice from the theme popup. The chosen ThemeMode is stored under KEY_DARK_THEME and
 * set as AppCompat's default night mode. The activity is recreated only when the current
 * configuration's night bit disagrees with whether the mode is on for this context. Otherwise only
 * the theme label changes. Item ids that are not mapped return before anything is written.
 */
package app.settings

import android.content.res.Configuration
import android.view.MenuItem
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import app.notes.util.ThemeMode
import com.lornenix.maxnote.R

class ThemeMenuItemHandler(private val receiver: SettingsFragment) : (MenuItem) -> Unit {
    override fun invoke(item: MenuItem) {
        val mode = when (item.itemId) {
            R.id.action_theme_system -> ThemeMode.SYSTEM
            R.id.action_theme_light -> ThemeMode.OFF
            R.id.action_theme_dark -> ThemeMode.ON
            else -> return
        }
        receiver.themePrefs.prefs.edit { putString("KEY_DARK_THEME", mode.name) }
        AppCompatDelegate.setDefaultNightMode(mode.getModeId())
        val isSystemDarkThemeActive =
            (receiver.requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
        val needToRecreate = isSystemDarkThemeActive != mode.isOn(receiver.requireContext())
        if (needToRecreate) {
            receiver.requireActivity().recreate()
        } else {
            receiver.binding.color.themeLabel.setText(mode.getStringResId())
        }
    }
}
