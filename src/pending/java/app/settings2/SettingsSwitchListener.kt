/*
 * Writes a switch's checked state into the settings of the fragment it was built with. The index
 * chosen at construction picks the branch. Each branch casts the fragment to the type it expects
 * and stores the boolean under a fixed key or property. Branches 0, 1 and 5 then also call methods
 * on that fragment. If the fragment's type does not match the index, the cast throws
 * ClassCastException when the switch is toggled.
 */
package app.settings2

import app.settings.AppearanceSettingsFragment
import app.settings.InterfaceSettingsFragment
import app.settings.NotesSettingsFragment
import app.settings.SettingsCardAppearanceFragment
import app.settings.SettingsReachabilityFragment
import android.widget.CompoundButton
import cj.BaseFragment
import notes.widget.config.OptionsFragment
import app.util.JsonBytesCodec

class SettingsSwitchListener(
    private val fragment: BaseFragment,
    private val index: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (index) {
            0 -> {
                // A bare cast works as a smart cast, so the LocalBackupFragment members below can
                // be used directly.
                fragment as LocalBackupFragment
                JsonBytesCodec.saveBoolean(
                    fragment.backupPrefsService.prefs.sharedPreferences,
                    "KEY_IS_AUTO_LOCAL_BACKUP_ENABLED",
                    isChecked
                )
                fragment.backupWorkService.checkAutoBackups()
            }

            1 -> {
                fragment as SettingsCardAppearanceFragment
                val prefs = fragment.settingsPrefs.sharedPreferences
                // apply() updates the in-memory preferences before it returns and writes to disk
                // in the background. Reads made after it already see the new value.
                prefs.edit().putBoolean("show_category_title", isChecked).apply()
                fragment.applyCardColors()
            }

            2 -> {
                fragment as InterfaceSettingsFragment
                JsonBytesCodec.saveBoolean(
                    fragment.interfaceSettingsPrefs.sharedPreferences,
                    "KEY_NOTE_ANIMATION",
                    isChecked
                )
            }

            3 -> {
                fragment as NotesSettingsFragment
                // This branch sets a property on the prefs object instead of writing a key by
                // hand.
                fragment.notesSettingsPrefs.imageCoverByDefault = isChecked
            }

            4 -> {
                fragment as SettingsReachabilityFragment
                JsonBytesCodec.saveBoolean(
                    fragment.reachabilitySettingsPrefs.sharedPreferences,
                    "KEY_IS_NOTES_LIST_REACHABILITY_ENABLED",
                    isChecked
                )
            }

            5 -> {
                fragment as AppearanceSettingsFragment
                val prefs = fragment.settingsPrefs.sharedPreferences
                prefs.edit().putBoolean("KEY_WIDGETS_SHOW_SETTINGS_BUTTON", isChecked).apply()
                fragment.refreshSettingsButton()
                fragment.refreshWidgets()
            }

            else -> {
                // Any index other than 0 to 5, negatives included, ends up here and needs an
                // OptionsFragment.
                fragment as OptionsFragment
                fragment.viewModel.showImages.chipCategoryVisible = isChecked
            }
        }
    }
}
