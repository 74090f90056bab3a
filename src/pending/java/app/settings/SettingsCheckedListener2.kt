/*
 * A single checked-change listener branches on actionId. For each id it casts the owner to the
 * fragment type that id expects and stores isChecked in that fragment's preference or state. If
 * the owner is of another type, the cast throws ClassCastException. Id 0 also updates the
 * in-memory theme and refreshes badge visibility.
 */
package app.settings

import android.widget.CompoundButton
import androidx.core.content.edit
import notes.widget.config.NotesListWidgetConfigurationFragment
import app.util2.AppUtils

class SettingsCheckedListener2(private val owner: BaseFragment, private val actionId: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (actionId) {
            0 -> {
                val fragment = owner as SettingsFragment;
                fragment.themePrefs.preferences.edit {
                    putBoolean("KEY_DIM_CATEGORY_COLOR_IN_DARK_THEME", isChecked)
                }

                // The preference is written first and then the theme flag, so
                // updateBadgeVisibility runs only after both hold the new value.
                fragment.theme.dimInDarkTheme = isChecked
                fragment.updateBadgeVisibility()
            }
            1 -> {
                val fragment = owner as AppBarFragment;
                fragment.reachabilityPrefs.showChecklistNumbers = isChecked
            }
            2 -> {
                val fragment = owner as DriveFileRepository;
                AppUtils.setPreferenceBoolean(fragment.prefs.preferences, "use_staggered_layout_manager", isChecked)
            }
            3 -> {
                val fragment = owner as ReachabilityFragment;
                AppUtils.setPreferenceBoolean(fragment.reachabilitySettingsPrefs.preferences, "KEY_IS_NOTE_REACHABILITY_ENABLED", isChecked)
            }
            else -> {
                val fragment = owner as NotesListWidgetConfigurationFragment;
                fragment.viewModel.state.sortByCategoryState = isChecked
            }
        }
    }
}
