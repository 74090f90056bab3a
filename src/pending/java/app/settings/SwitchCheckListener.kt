package app.settings

import android.widget.CompoundButton
import app.prefs.PrefsUtils

class SwitchCheckListener(val fragment: InterfaceSettingsFragment, val switchId: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(switchView: CompoundButton, switchIsChecked: Boolean) {
        // Switch 0 writes the FAB hint flag to the app prefs. Any other id writes the app bar
        // hide-on-scroll flag to the interface prefs.
        when (switchId) {
            0 ->
                PrefsUtils.putBoolean(fragment.prefs.sharedPreferences, "disable_fab_hint", switchIsChecked)

            else ->
                PrefsUtils.putBoolean(
                    fragment.interfaceSettingsPrefs.sharedPreferences,
                    "KEY_IS_NOTES_LIST_APP_BAR_HIDES_ON_SCROLL",
                    switchIsChecked
                )
        }
    }
}
