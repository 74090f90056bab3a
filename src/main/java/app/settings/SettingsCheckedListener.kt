/*
 * Switch listener on the card appearance screen that saves one boolean preference and then
 * refreshes the preview; kind chooses which preference.
 */
package app.settings

import android.widget.CompoundButton

class SettingsCheckedListener(
    val owner: SettingsCardAppearanceFragment,
    val kind: Int
) : CompoundButton.OnCheckedChangeListener {
    // kind 0: new lines in one-column checklists, otherwise: date shown on cards
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val editor = owner.prefs.preferences.edit()
                editor.putBoolean("remove_new_lines_in_one_column_checklist", isChecked)
                editor.apply()
                // The preview text is refreshed only after the write is applied.
                owner.updatePreviewText()
            }
            else -> {
                val editor = owner.prefs.preferences.edit()
                editor.putBoolean("key_show_date_on_card", isChecked)
                editor.apply()
                // The date toggle refreshes through applyCardColors rather than through the
                // preview text.
                owner.applyCardColors()
            }
        }
    }
}
