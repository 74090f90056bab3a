/*
 * Persists an interface switch as soon as it toggles: switchId 0 writes disable_fab_hint to the
 * app preferences, and any other id writes whether the notes list app bar hides on scroll to the
 * interface settings preferences.
 */
package app.settings

import android.widget.CompoundButton

class SwitchCheckListener(val fragment: InterfaceSettingsFragment, val switchId: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(switchView: CompoundButton, switchIsChecked: Boolean) {
        when (switchId) {
            0 ->
                fragment.prefs.preferences.edit().putBoolean("disable_fab_hint", switchIsChecked).apply()

            else ->
                fragment.interfaceSettingsPrefs.prefs.edit().putBoolean(
                    "KEY_IS_NOTES_LIST_APP_BAR_HIDES_ON_SCROLL",
                    switchIsChecked
                ).apply()
        }
    }
}
