package app.settings

import com.google.android.material.slider.Slider
import app.injection.android.InjectingFragment as BaseFragment

/**
 * One listener serves two screens. The owner must match kind (0 needs
 * SettingsCardAppearanceFragment, anything else SettingsNotesListFragment), or the cast throws
 * ClassCastException.
 */
class LinesCountSliderListener(
    val owner: BaseFragment,
    val kind: Int
) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        onSliderValueChanged(slider, value)
    }

    // kind 0: title lines of two-column cards, otherwise: additional columns of the notes list
    fun onSliderValueChanged(slider: Slider, value: Float) {
        when (kind) {
            0 -> {
                val obj = owner as SettingsCardAppearanceFragment
                val prefs = obj.prefs
                // toInt() truncates toward zero, so 2.9 is saved as 2.
                val value2 = value.toInt()
                val editor = prefs.preferences.edit()
                editor.putInt("lines_count_title_two_columns", value2)
                // Saved before the previews below are refreshed, so they read the stored value
                // rather than the raw slider float.
                editor.apply()
                obj.binding.settings.linesCountTitleTwoColumnsTextView.text = value2.toString()
                val cardViewBinding1 = obj.binding.preview.cardView1
                // Both two-column preview cards get identical title and description limits.
                SettingsCardAppearanceFragment.setCardLineLimits(
                    cardViewBinding1,
                    obj.prefs.getTitleLinesCountTwoColumns(),
                    obj.prefs.getDescLinesCountTwoColumns()
                )
                val cardViewBinding2 = obj.binding.preview.cardView2
                SettingsCardAppearanceFragment.setCardLineLimits(
                    cardViewBinding2,
                    obj.prefs.getTitleLinesCountTwoColumns(),
                    obj.prefs.getDescLinesCountTwoColumns()
                )
            }
            else -> {
                val obj = owner as SettingsNotesListFragment
                val interfaceSettingsPrefs = obj.interfaceSettingsPrefs
                val value2 = value.toInt()
                val editor = interfaceSettingsPrefs.prefs.edit()
                // Saved as a whole number, so fractional slider values are dropped.
                editor.putInt("KEY_ADDITIONAL_NOTES_LIST_COLUMNS", value2)
                editor.apply()
                obj.binding.listDisplayType.additionalColumnsValue.text = value2.toString()
            }
        }
    }
}
