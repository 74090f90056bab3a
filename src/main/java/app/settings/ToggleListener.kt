/*
 * Saves a switch's checked state: type 0 stores swipe to delete in the fragment's prefs, and any
 * other type stores whether the note app bar hides on scroll in the interface prefs.
 */
package app.settings

import android.widget.CompoundButton

class ToggleListener(
    private val fragment: InterfaceSettingsFragment,
    private val type: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (type) {
            0 -> {
                fragment.prefs.preferences.edit().putBoolean("swipe_to_delete", isChecked).apply()
            }
            else -> {
                fragment.interfaceSettingsPrefs.prefs.edit().putBoolean("KEY_IS_NOTE_APP_BAR_HIDES_ON_SCROLL", isChecked).apply()
            }
        }
    }
}
