/*
 * Saves one switch from the card appearance settings screen and refreshes that screen. The
 * position given at construction decides which setting the switch controls.
 */
package app.settings

import android.widget.CompoundButton

class SettingsCheckedChangeListener(
    private val owner: SettingsCardAppearanceFragment,
    private val position: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Position 0 writes the checklist new-line flag and redraws the preview text. Any other
        // position writes the content-icons flag to a separate preferences store and reapplies
        // card colors.
        when (position) {
            0 -> {
                owner.prefs.preferences.edit()
                    .putBoolean("remove_new_lines_in_two_columns_checklist", isChecked)
                    .apply()
                owner.updatePreviewText()
            }

            else -> {
                owner.cardAppearanceSettingsPrefs.prefs.edit()
                    .putBoolean("KEY_SHOW_CONTENT_ICONS", isChecked)
                    .apply()
                owner.applyCardColors()
            }
        }
    }
}
